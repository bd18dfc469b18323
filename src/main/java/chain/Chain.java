package chain;

import N3.j_2;

import O3.B_2;
import O3.m_2;

import app.vault.Codecs;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.Tx;

import crypto.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The in-memory chain: the list of blocks and the ledger state they produce.
 * The genesis block fixes the validator set; every later block must be made
 * by one of those validators.
 */
public final class Chain {
    public static final GenesisCompanion Companion = new GenesisCompanion();

    /** Genesis previousHash: 64 zeros. */
    public static final String GENESIS_HASH = "0".repeat(64);

    public final ArrayList<Block> blocks = new ArrayList<>();
    public LedgerSnapshot state =
            new LedgerSnapshot(new HashMap<>(),
                    new HashMap<>(), new HashMap<>(), new HashMap<>(),
                    new HashMap<>(), Collections.emptyList(), new HashMap<>());
    public final Set<String> trustedValidators; // allowed genesis validators; empty allows any

    // tx type -> the rules of that type
    public final LinkedHashMap<String, LedgerAccount> handlers;

    public Chain(Set<String> trustedValidators) {
        this.trustedValidators = trustedValidators;
        this.handlers = new LinkedHashMap<>(B_2.z(6));
        // These type strings are the only ones checkTx accepts; any other type is rejected as
        // "unknown type".
        B_2.D(this.handlers, new j_2[]{new j_2("register", RegisterRule.instance), new j_2("transfer", TxKind.TRANSFER), new j_2("reward", TxKind.REWARD), new j_2("release", TxKind.RELEASE), new j_2("move", TxKind.MOVE), new j_2("admin_release", TxKind.ADMIN_RELEASE)});
    }

    /**
     * An empty chain gives -1, so the first block appended must have height 0.
     */
    public synchronized long height() { return blocks.size() - 1L; }
    public synchronized String lastHash() {
        // Hash of the last block, or the genesis previousHash while the chain is empty.
        Block last = (Block) m_2.d0(blocks);
        // This fallback is why a genesis block's prev must equal GENESIS_HASH.
        return last != null && last.getHash() != null ? last.getHash() : GENESIS_HASH;
    }
    public synchronized long nonceOf(String peerId) {
        Long nonce = state.getNonces().get(peerId);
        // A peer with no tx yet has nonce 0, so its first tx must carry nonce 1.
        return nonce != null ? nonce : 0L;
    }

    /** Up to [limit] blocks starting at height [from]. */
    public synchronized List<Block> blocksFrom(int limit, long from) {
        if (from < 0 || from >= blocks.size()) return Collections.emptyList();
        // Example: with 10 blocks, from 8 and limit 5 return blocks 8 and 9.
        return m_2.o0(blocks.subList((int)from, Math.min(blocks.size(), (int)(from + limit))));
    }

    /**
     * Checks a tx against the given state WITHOUT applying it
     * (a null block is enough for types without special block rules).
     * [strict]=false: the `nonce` may be ahead, but at most +16.
     * [strict]=true:  exactly `cur+1`.
     */
    public String checkTx(LedgerSnapshot st, Tx tx, Block block, boolean strict) {
        if (!tx.verify()) return "bad signature";
        LedgerAccount rule = handlers.get(tx.getType());
        if (rule == null) return "unknown type";
        Long cur = st.getNonces().get(tx.getFrom());
        // Example: a stored nonce of 5 gives expected 6; strict accepts only 6, non-strict accepts
        // 6 through 22.
        long expected = (cur != null ? cur : 0L) + 1;
        if (strict ? tx.getNonce() != expected
                    : (tx.getNonce() < expected || tx.getNonce() > expected + 16))
            return "bad nonce";
        return rule.validate(st, tx, block);
    }

    /**
     * Applies the block's txs onto a COPY of the state. Returns true (and
     * replaces the state) or false without side effects.
     */
    public synchronized boolean append(Block b) {
        // A block must extend the chain exactly: with 3 blocks stored, only height 3 is accepted.
        if (b.getHeight() != blocks.size()) return false;
        if (!Objects.equals(b.getPrev(), lastHash())) return false;
        if (!b.computeHash().equals(b.getHash())) return false;
        byte[] vpub;
        try { vpub = Codecs.fromBase64(b.getValidatorPub()); }
        catch (Throwable t) { return false; }
        if (vpub == null) return false;
        // The peerId MUST be the hash of that exact pubkey.
        if (!CryptoUtils.sha256Hex(new byte[][]{vpub}).equals(b.getValidator())) return false;
        byte[] sig;
        try { sig = Codecs.fromBase64(b.getSig()); }
        catch (Throwable t) { sig = new byte[0]; }
        if (!CryptoUtils.verifySignature(vpub, b.getHash().getBytes(StandardCharsets.UTF_8),
                            sig)) return false;

        // All tx effects go to next, so any return of false below leaves state and blocks as they
        // were.
        LedgerSnapshot next = state.copy();
        if (b.getHeight() == 0) {
            // Genesis: its validator must be one of the validators it lists.
            if (b.getValidators().isEmpty() || !b.getValidators().contains(b.getValidator()))
                return false;
            // A non-empty trusted set must contain the genesis validator.
            if (!trustedValidators.isEmpty() && !trustedValidators.contains(b.getValidator()))
                return false;
            // The validator set is only set at genesis; later blocks cannot change it.
            next.setValidators(b.getValidators());
        } else if (!next.getValidators().contains(b.getValidator())) return false;

        for (Tx tx : b.getTxs()) {
            // Checking against next lets each tx see the effects of earlier txs in the same block.
            String err = checkTx(next, tx, b, true);
            if (err != null) return false;
            // checkTx has already confirmed that a handler exists for this type.
            LedgerAccount rule = (LedgerAccount) B_2.v(tx.getType(), handlers);
            rule.apply(next, tx);
            // Recorded after apply, so a second tx from the same sender in this block needs the
            // following nonce.
            next.getNonces().put(tx.getFrom(), tx.getNonce());
        }
        state = next;
        blocks.add(b);
        return true;
    }
}
