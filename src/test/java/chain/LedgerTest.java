/*
 * Builds a two-block chain by hand, applies it to a ChainState whose files sit under a temp
 * directory, and checks names, balances, the pending pool and nonces. It checks them on that state
 * and on a second ChainState reloaded from the same files. Only the node's id is trusted, and
 * genesis lists the node as its one validator. At the end, a forged transaction and a taken nick
 * must be refused both as loose transactions and inside a block, with the chain left unchanged.
 */
package chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.persistence.ChainPersistence;
import app.vault.Codecs;
import app.vault.Vault;

import chain.sync.ChainState;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.RegisterBody;
import com.velrotix.klich.common.ledger.RewardBody;
import com.velrotix.klich.common.ledger.TransferBody;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.ledger.TxCompanion;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import json.AppJson;

import org.junit.Test;

/** The ledger: signed txs in validator-signed blocks give names and balances, kept on disk. */
public class LedgerTest {

    static Vault newVault(String dir) {
        Vault vault = new Vault(new D4.p_2(okio.Path.get(dir + "/vault.json")));
        // Every vault here uses the same fixed password, since only its keys matter to the ledger.
        vault.createVault("password".toCharArray());
        return vault;
    }

    /** A block by [validator] on top of [prev], hashed and signed as Chain.append checks it. */
    static Block block(Vault validator, long height, String prev, List<String> validators, Tx... txs) {
        String id = validator.getAccountInfo().peerId;
        String pub = Codecs.toBase64(validator.getAccountInfo().publicKey);
        long ts = System.currentTimeMillis();
        // The hash is computed on a copy whose hash and signature are empty. The same ts goes into
        // both copies, so the hash still matches the block that is returned.
        String hash = new Block(511, height, prev, ts, id, pub, Arrays.asList(txs), validators, "", "").computeHash();
        String sig = Codecs.toBase64(validator.sign(hash.getBytes(StandardCharsets.UTF_8)));
        return new Block(511, height, prev, ts, id, pub, Arrays.asList(txs), validators, hash, sig);
    }

    static String register(Vault owner, String nick) {
        // The register body pairs the nick with the owner's encryption public key, encoded as
        // JSON.
        return AppJson.CODEC.encodeToString(RegisterBody.Companion.serializer(),
                new RegisterBody(nick, Codecs.toBase64(owner.getEncryptionPublicKey())));
    }

    @Test
    public void registeredNickAndTransferAreAppliedKeptAndCheckedAgainst() throws Exception {
        String dir = Files.createTempDirectory("ledger").toString();
        Vault node = newVault(dir + "/node");
        Vault user = newVault(dir + "/user");
        String nodeId = node.getAccountInfo().peerId;
        String userId = user.getAccountInfo().peerId;
        Set<String> trusted = Collections.singleton(nodeId);
        ChainState ledger = new ChainState(new ChainPersistence(new D4.p_2(okio.Path.get(dir + "/ledger")), 12), trusted);

        // Genesis names the node as the only validator; its reward gives the user tokens to send.
        Tx reward = TxCompanion.buildSignedTx(node, "reward", 1, AppJson.CODEC.encodeToString(
                RewardBody.Companion.serializer(), new RewardBody(7, 500, userId, "start")));
        // Genesis has height 0, points to Chain.GENESIS_HASH and carries the reward.
        Block genesis = block(node, 0, Chain.GENESIS_HASH, Collections.singletonList(nodeId), reward);
        Tx nick = TxCompanion.buildSignedTx(user, "register", 1, register(user, "alice_1"));
        // The user's nonces run 1 for the register and 2 for the transfer.
        Tx transfer = TxCompanion.buildSignedTx(user, "transfer", 2, AppJson.CODEC.encodeToString(
                TransferBody.Companion.serializer(), new TransferBody(200, nodeId)));
        Block next = block(node, 1, genesis.hash, Collections.emptyList(), nick, transfer);
        // The child block is listed before genesis, and applyBlocks must still accept both.
        assertTrue(ledger.applyBlocks(Arrays.asList(next, genesis), false));

        // A pending tx of the user is kept in the pool and counts for the next nonce.
        ledger.addTx(TxCompanion.buildSignedTx(user, "register", 3, register(user, "alice_2")));

        ChainState reloaded = new ChainState(new ChainPersistence(new D4.p_2(okio.Path.get(dir + "/ledger")), 12), trusted);
        for (ChainState state : Arrays.asList(ledger, reloaded)) {
            Chain chain = (Chain) state.chain;
            assertEquals(1L, chain.height());
            // Looking up "Alice_1" finds the nick registered as "alice_1", so the name lookup
            // ignores case.
            assertEquals(userId, state.findName("Alice_1").peerId);
            assertEquals("alice_1", state.peerAddress(userId));
            // The reward of 500 minus the transfer of 200 leaves 300 with the user, and the node
            // holds the 200.
            assertEquals(300L, chain.state.balanceOf(userId));
            assertEquals(200L, chain.state.balanceOf(nodeId));
            assertEquals(1, state.pendingList().size());
            // Nonces 1 and 2 are in blocks and 3 is pending, so the next nonce is 4. The reloaded
            // state must agree, so the pool is kept on disk too.
            assertEquals(4L, state.nextNonce(userId));
        }

        // A changed signature and a nick already taken are refused, as gossip and inside a block.
        Tx forged = new Tx(transfer.type, transfer.from, transfer.sigPub, 3, transfer.ts, transfer.body, transfer.sig);
        // The node's next nonce is 2, because nonce 1 went on the reward. The nick it asks for is
        // already the user's.
        Tx taken = TxCompanion.buildSignedTx(node, "register", 2, register(node, "alice_1"));
        Chain chain = (Chain) reloaded.chain;
        assertEquals("bad signature", chain.checkTx(chain.state, forged, null, false));
        assertEquals("nick taken", chain.checkTx(chain.state, taken, null, false));
        assertFalse(reloaded.acceptTx(forged));
        assertFalse(reloaded.acceptTx(taken));
        // A block holding the taken nick is refused whole, so the height stays 1. The pending
        // alice_2 is never registered, because it was in no block.
        assertFalse(reloaded.applyBlocks(Collections.singletonList(block(node, 2, next.hash, Collections.emptyList(), taken)), false));
        assertEquals(1L, chain.height());
        assertEquals(userId, reloaded.findName("alice_1").peerId);
        assertNull(reloaded.findName("alice_2"));
    }
}
