/*
 * Implements the ledger rules for balance changes and name changes. For each constant, validate
 * checks the tx body against the current snapshot and returns an error string or null; only REWARD
 * also looks at the block. apply changes the snapshot and assumes validate already returned null
 * on that same state. TRANSFER and REWARD touch only balances. ADMIN_RELEASE, RELEASE and MOVE
 * rewrite the name records, the owner index and the primary-nick map together, so those three maps
 * must agree after every apply. Each method reads the body anew instead of sharing a parsed copy.
 */
package chain;

import O3.m_2;

import app.vault.Codecs;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.MoveBody;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.ledger.RegisterBody;
import com.velrotix.klich.common.ledger.RewardBody;
import com.velrotix.klich.common.ledger.TransferBody;
import com.velrotix.klich.common.ledger.Tx;

import crypto.CryptoUtils;

import json.AppJson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Rules of the transfer, reward, admin_release, release and move transactions,
 * each kind implementing the [LedgerAccount] contract.
 */
public enum TxKind implements LedgerAccount {
    TRANSFER {
        @Override public String validate(LedgerSnapshot state, Tx tx, Block block) {
            TransferBody b;
            try {
                b = (TransferBody) AppJson.CODEC.b(tx.getBody(),
                        TransferBody.Companion.serializer());
            } catch (Throwable ignore) { return "bad body"; }
            if (b == null) return "bad body";
            // Zero and negative amounts are refused, so apply never moves a non-positive sum.
            if (b.getAmount() <= 0) return "bad amount";
            // A transfer to oneself is refused here as "bad recipient", as is a recipient that
            // fails the 32-length hex check.
            if (!Codecs.isHexOfLength(32, b.getTo()) || b.getTo().equals(tx.getFrom())) return "bad recipient";
            // For example, a sender balance of 50 with amount 80 fails here; amount 50 passes and
            // leaves the sender at 0.
            if (state.balanceOf(tx.getFrom()) < b.getAmount()) return "insufficient funds";
            return null;
        }

        @Override public void apply(LedgerSnapshot state, Tx tx) {
            TransferBody b = (TransferBody) AppJson.CODEC.b(tx.getBody(),
                    TransferBody.Companion.serializer());
            // The sender is debited before the recipient is credited; validate ruled out to equal
            // to from, so the two puts touch different keys. Sender 100, recipient 5, amount 30
            // gives 70 and 35.
            state.getBalances().put(tx.getFrom(), state.balanceOf(tx.getFrom()) - b.getAmount());
            state.getBalances().put(b.getTo(), state.balanceOf(b.getTo()) + b.getAmount());
        }
    },

    REWARD {
        @Override public String validate(LedgerSnapshot state, Tx tx, Block block) {
            // A reward needs a block, so checkTx called with a null block always fails for this
            // type; the sender must also be that block's validator.
            if (block == null || !tx.getFrom().equals(block.getValidator()))
                return "reward only by validator";
            RewardBody b;
            try {
                b = (RewardBody) AppJson.CODEC.b(tx.getBody(),
                        RewardBody.Companion.serializer());
            } catch (Throwable ignore) { return "bad body"; }
            if (b == null) return "bad body";
            // The bounds are inclusive: 1 and 1000 pass, while 0 and 1001 are refused.
            if (b.getAmount() < 1 || b.getAmount() > 1000L) return "bad amount";
            if (!Codecs.isHexOfLength(32, b.getTo())) return "bad recipient";
            return null;
        }

        @Override public void apply(LedgerSnapshot state, Tx tx) {
            RewardBody b = (RewardBody) AppJson.CODEC.b(tx.getBody(),
                    RewardBody.Companion.serializer());
            // Only the recipient is credited and nothing is debited, so each reward adds to the
            // total of all balances.
            state.getBalances().put(b.getTo(), state.balanceOf(b.getTo()) + b.getAmount());
        }
    },

    ADMIN_RELEASE {
        @Override public String validate(LedgerSnapshot state, Tx tx, Block block) {
            // Only a validator may release someone else's name.
            if (!((List<String>)state.getValidators()).contains(tx.getFrom()))
                return "not validator";
            RegisterBody b;
            try {
                b = (RegisterBody) AppJson.CODEC.b(tx.getBody(),
                        RegisterBody.Companion.serializer());
            } catch (Throwable ignore) { return "bad body"; }
            if (b == null) return "bad body";

            // Only existence is checked; unlike RELEASE, the validator need not own the nick.
            if (state.getRecords().get(b.getNick()) == null) return "no such nick";
            return null;
        }

        @Override public void apply(LedgerSnapshot state, Tx tx) {
            // Removes the name and drops it from its owner's index.
            RegisterBody b = (RegisterBody) AppJson.CODEC.b(tx.getBody(),
                    RegisterBody.Companion.serializer());
            // The owner is read from the removed record rather than from the sender, because the
            // sender is a validator who may not hold the name.
            NameRecord old = state.getRecords().remove(b.getNick());
            if (old != null && old.getPeerId() != null) {
                String owner = old.getPeerId();
                List<String> owned = state.getNicksByOwner().get(owner);
                List<String> list = m_2.e0(owned != null ? owned : Collections.<String>emptyList(), b.getNick());
                // With no names left, both the index entry and the primary nick are dropped;
                // otherwise the primary is reassigned from the remaining list only if it was the
                // released nick.
                if (list.isEmpty()) {
                    state.getNicksByOwner().remove(owner);
                    state.getPrimaryNick().remove(owner);
                } else {
                    state.getNicksByOwner().put(owner, list);
                    if (b.getNick().equals(state.getPrimaryNick().get(owner)))
                        state.getPrimaryNick().put(owner, (String) m_2.W(list));
                }
            }
        }
    },

    /**
     * Voluntary name release: the owner gives up a name. The name is removed
     * from the records and from the sender's owner index.
     */
    RELEASE {
        @Override public String validate(LedgerSnapshot state, Tx tx, Block block) {
            RegisterBody b;
            try {
                b = (RegisterBody) AppJson.CODEC.b(tx.getBody(),
                        RegisterBody.Companion.serializer());
            } catch (Throwable ignore) { return "bad body"; }
            if (b == null) return "bad body";
            NameRecord r = state.getRecords().get(b.getNick());
            // A missing record and a record held by another peer both end as "not owner".
            if (r != null && tx.getFrom().equals(r.getPeerId())) return null; // by-owner only
            return "not owner";
        }

        @Override public void apply(LedgerSnapshot state, Tx tx) {
            RegisterBody b = (RegisterBody) AppJson.CODEC.b(tx.getBody(),
                    RegisterBody.Companion.serializer());
            state.getRecords().remove(b.getNick());
            // Here the sender is the owner, which validate proved before apply runs.
            String owner = tx.getFrom();
            List<String> owned = state.getNicksByOwner().get(owner);
            List<String> list = m_2.e0(owned != null ? owned : Collections.<String>emptyList(), b.getNick());
            // Index cleanup follows the same rule as ADMIN_RELEASE: remove both entries when
            // nothing is left, and reassign the primary only if it pointed at this nick.
            if (list.isEmpty()) {
                state.getNicksByOwner().remove(owner);
                state.getPrimaryNick().remove(owner);
            } else {
                state.getNicksByOwner().put(owner, list);
                if (b.getNick().equals(state.getPrimaryNick().get(owner)))
                    state.getPrimaryNick().put(owner, (String) m_2.W(list));
            }
        }
    },

    /**
     * Move a name to another key. `to` must be the hash of `toSigPub`.
     * Requires: the name is owned by the sender, `to != from`, and the
     * recipient holds fewer than 2 names. After MOVE, `lastMove[from]`=body.
     */
    MOVE {
        @Override public String validate(LedgerSnapshot state, Tx tx, Block block) {
            MoveBody b;
            try {
                b = (MoveBody) AppJson.CODEC.b(tx.getBody(),
                        MoveBody.Companion.serializer());
            } catch (Throwable ignore) { return "bad body"; }
            if (b == null) return "bad body";
            NameRecord r = state.getRecords().get(b.getNick());
            if (r == null || !tx.getFrom().equals(r.getPeerId())) return "not owner";
            // The target peer id must be derived from the target signature key.
            String targetSig;
            // A toSigPub that fails to decode is reported as "bad target", the same result as a to
            // that differs from the key's SHA-256 hex.
            try { targetSig = CryptoUtils.sha256Hex(new byte[][]{Codecs.fromBase64(b.getToSigPub())}); }
            catch (Throwable t) { return "bad target"; }
            if (!b.getTo().equals(targetSig)) return "bad target";
            // This check comes after the hash check, so only a self-target whose key hashes
            // correctly reaches "same key".
            if (b.getTo().equals(tx.getFrom())) return "same key";
            List<String> owned = state.getNicksByOwner().get(b.getTo());
            int n = owned != null ? owned.size() : 0;
            // The recipient must hold fewer than 2 names, the same cap that REGISTER applies.
            if (n >= 2) return "nick limit";
            return null;
        }

        @Override public void apply(LedgerSnapshot state, Tx tx) {
            MoveBody b = (MoveBody) AppJson.CODEC.b(tx.getBody(),
                    MoveBody.Companion.serializer());
            // The record is overwritten with the recipient as peer id and with the body's signing
            // and encryption keys; the timestamp becomes the move tx's own.
            state.getRecords().put(b.getNick(), new NameRecord(tx.getTs(), b.getNick(), b.getTo(),
                    b.getToSigPub(), b.getToEncPub()));

            // Drop the name from the sender's index.
            Map<String, List<String>> m = state.getNicksByOwner();
            String old = tx.getFrom();
            List<String> oldOwned = m.get(old);
            List<String> oldNicks = m_2.e0(oldOwned != null ? oldOwned : Collections.<String>emptyList(), b.getNick());
            // The sender loses the name under the same cleanup rule as RELEASE, including
            // reassigning the primary if it was the moved nick.
            if (oldNicks.isEmpty()) {
                m.remove(old);
                state.getPrimaryNick().remove(old);
            } else {
                m.put(old, oldNicks);
                if (b.getNick().equals(state.getPrimaryNick().get(old)))
                    state.getPrimaryNick().put(old, (String) m_2.W(oldNicks));
            }

            // Add it to the recipient's index.
            state.getPrimaryNick().putIfAbsent(b.getTo(), b.getNick());
            // The recipient's list gains this nick; the line above sets their primary nick only if
            // they had none.
            List<String> newOwned = m.get(b.getTo());
            m.put(b.getTo(), m_2.h0(newOwned != null ? newOwned : Collections.<String>emptyList(), b.getNick()));

            // Only the latest move body is kept per sender; a later move replaces an earlier one.
            state.getLastMove().put(tx.getFrom(), b);
        }
    };

}
