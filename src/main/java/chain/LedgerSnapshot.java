package chain;

import com.velrotix.klich.common.ledger.MoveBody;
import com.velrotix.klich.common.ledger.NameRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ledger state that a chain's blocks produce. Chain.append works on a [copy] and keeps it only
 * when the whole block applies.
 */
public final class LedgerSnapshot {
    /** nick -> its record. */
    public final HashMap<String, NameRecord> records;
    /** peer id -> the nicks it holds, oldest first. */
    public final HashMap<String, List<String>> nicksByOwner;
    /** peer id -> its primary nick. */
    public final HashMap<String, String> primaryNick;
    /** peer id -> the nonce of its last applied tx. */
    public final HashMap<String, Long> nonces;
    /** peer id -> token balance. */
    public final HashMap<String, Long> balances;
    /** The validator peer ids, fixed by the genesis block. */
    public List<String> validators;
    /** peer id -> its last MOVE body. */
    public final HashMap<String, MoveBody> lastMove;

    public LedgerSnapshot(HashMap<String, NameRecord> records, HashMap<String, List<String>> nicksByOwner,
            HashMap<String, String> primaryNick, HashMap<String, Long> nonces, HashMap<String, Long> balances,
            List<String> validators, HashMap<String, MoveBody> lastMove) {
        this.records = records;
        this.nicksByOwner = nicksByOwner;
        this.primaryNick = primaryNick;
        this.nonces = nonces;
        this.balances = balances;
        this.validators = validators;
        this.lastMove = lastMove;
    }

    public HashMap<String, NameRecord> getRecords() { return records; }
    public HashMap<String, List<String>> getNicksByOwner() { return nicksByOwner; }
    public HashMap<String, String> getPrimaryNick() { return primaryNick; }
    public HashMap<String, Long> getNonces() { return nonces; }
    public HashMap<String, Long> getBalances() { return balances; }
    public List<String> getValidators() { return validators; }
    public HashMap<String, MoveBody> getLastMove() { return lastMove; }

    public void setValidators(List<String> validators) { this.validators = validators; }

    /** An account that never received tokens has balance 0. */
    public long balanceOf(String peerId) {
        Long balance = balances.get(peerId);
        return balance != null ? balance : 0L;
    }

    /** A copy whose maps and lists can be changed without touching this one. */
    public LedgerSnapshot copy() {
        HashMap<String, List<String>> owners = new HashMap<>();
        for (Map.Entry<String, List<String>> e : nicksByOwner.entrySet()) {
            owners.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return new LedgerSnapshot(new HashMap<>(records), owners, new HashMap<>(primaryNick),
                new HashMap<>(nonces), new HashMap<>(balances), new ArrayList<>(validators),
                new HashMap<>(lastMove));
    }
}
