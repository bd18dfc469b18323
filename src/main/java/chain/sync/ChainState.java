/*
 * Keeps a ledger chain and two transaction maps keyed by digest, and publishes the chain height
 * through a state flow, where -1 means an empty chain. The first constructor loads blocks and
 * pooled transactions from persistence. applyBlocks appends peer blocks in height order and can
 * call switchFork to rebuild from scratch when a signed block from a trusted validator conflicts.
 * Afterwards refreshPools drops transactions already included or whose nonces are stale. A second
 * constructor stores a vector decay animation in the same fields, and only the Animation overrides
 * read them in that form.
 */
package chain.sync;

import animation.MathConstants;
import animation.Sample;
import animation.SampleMath;
import animation.TrajectoryConfig;
import animation.vector.Animation;
import animation.vector.AnimationSpecsKt;
import animation.vector.DecaySpec;
import animation.vector.VectorConverter;
import animation.vector.VectorValue;

import app.vault.Codecs;
import crypto.CryptoUtils;
import app.curve.CurveHolder;
import app.decay.VectorDecaySpec;
import app.functional.LedgerFunctions;
import json.JsonFormat;
import app.ordering.BlockOrdering;
import app.persistence.ChainPersistence;
import app.sorting.SelectorComparator;

import chain.Chain;
import chain.LedgerSnapshot;
import chain.OrderComparator;
import chain.LedgerAccount;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.MoveBody;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.ledger.Tx;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Fields are typed Object because each constructor puts different values in them. Each method
 * casts back to the type it expects, so calling a ledger method on an animation instance, or the
 * reverse, throws ClassCastException.
 */
public final class ChainState implements Animation {
    /**
     * Ledger role: the ChainPersistence that blocks and pooled transactions are saved to.
     * Animation role: the VectorDecaySpec.
     */
    public final Object store;
    /**
     * Ledger role: the current Chain, which switchFork swaps for a fresh one. Animation role: the
     * VectorConverter.
     */
    public Object chain;
    /**
     * Ledger role: the set of trusted validator ids that switchFork checks against. Animation
     * role: the identity value the animation starts from.
     */
    public final Object trustedKeys;
    /**
     * Ledger role: digest-to-Tx map filled by acceptTx, never persisted and cleared on a fork
     * switch. Animation role: the start vector.
     */
    public final Object pendingTxs;
    /**
     * Ledger role: digest-to-Tx map filled by addTx and the stored transactions, rewritten to disk
     * through saveTxs. Animation role: the initial velocity vector.
     */
    public final Object txPool;
    /**
     * Ledger role: a MutableStateFlow holding the chain height. Animation role: the velocity
     * vector returned once the animation has finished.
     */
    public final Object checkpoint;
    /**
     * Ledger role: the same flow object as checkpoint. Animation role: the final value, returned
     * by valueAt once the animation has finished.
     */
    public final Object initialVector;
    /**
     * Ledger role: the millisecond time of the last fork switch. It starts at 0, so the first
     * switch passes the 30-second check. Animation role: the duration in nanoseconds.
     */
    public long lastResetTime;

    /**
     * Rebuilds the ledger from disk before publishing anything. The height is set only after all
     * stored blocks have been appended, and refreshPools runs last so it filters against the
     * loaded chain.
     */
    public ChainState(ChainPersistence chainPersistence, Set set) {
        this.store = chainPersistence;
        this.chain = new Chain(set);
        this.trustedKeys = set;
        this.pendingTxs = new ConcurrentHashMap<>();
        this.txPool = new ConcurrentHashMap<>();
        this.checkpoint = StateFlowKt.MutableStateFlow(-1L);
        this.initialVector = this.checkpoint;
        List emptyList = Collections.emptyList();
        FileSystem fileSystem = (FileSystem) chainPersistence.fileSystem;
        Path blocksPath = (Path) chainPersistence.blocksPath;
        // Blocks are stored one per line; any read failure yields an empty list
        List storedBlocks;
        try {
            if (!fileSystem.exists(blocksPath)) {
                storedBlocks = emptyList;
            } else {
                try (BufferedSource source = Okio.buffer(fileSystem.source(blocksPath))) {
                    // A line that fails to parse throws, and the outer catch then replaces the
                    // whole list with an empty one, so one bad line discards every stored block.
                    LedgerFunctions parseBlock = new LedgerFunctions(22);
                    ArrayList parsed = new ArrayList<>();
                    String line;
                    while ((line = source.readUtf8Line()) != null) {
                        parsed.add(parseBlock.invoke(line));
                    }
                    storedBlocks = parsed;
                }
            }
        } catch (Throwable th) {
            storedBlocks = emptyList;
        }
        // Appending stops at the first block the chain rejects, so any blocks stored after it are
        // not loaded.
        for (Block block : (List<Block>) storedBlocks) {
            if (!((Chain) this.chain).append(block)) {
                break;
            }
        }
        // A missing transactions file or malformed JSON throws here and leaves the pool empty,
        // without affecting the blocks already loaded.
        List storedTxs;
        try {
            D2.a json = JsonFormat.json;
            KSerializer serializer = BuiltinSerializersKt.ListSerializer(Tx.Companion.serializer());
            String text;
            try (BufferedSource source = Okio.buffer(((FileSystem) chainPersistence.fileSystem).source((Path) chainPersistence.txsPath))) {
                text = source.readUtf8();
            }
            storedTxs = (List) json.decodeFromString(serializer, text);
        } catch (Throwable th) {
            storedTxs = emptyList;
        }
        // Two stored transactions with the same digest collapse into one entry.
        for (Tx tx : (List<Tx>) storedTxs) {
            ((ConcurrentHashMap) this.txPool).put(tx.digest(), tx);
        }
        ((MutableStateFlow) this.checkpoint).setValue(((Chain) this.chain).height());
        // Drops pooled transactions that the loaded blocks already include or whose nonce the
        // chain has already reached, and saves the pool again if any were removed.
        refreshPools();
    }

    /**
     * The duration is the largest per-component fling time. For example, if the exponential term
     * for one component is 0.25, it becomes 250 milliseconds after the cast to long and is stored
     * as 250,000,000 nanoseconds.
     */
    public ChainState(DecaySpec decaySpec, VectorConverter converter, Object identityValue, VectorValue vector) {
        VectorDecaySpec spec = new VectorDecaySpec(decaySpec.floatDecay);
        this.store = spec;
        this.chain = converter;
        this.trustedKeys = identityValue;
        this.pendingTxs = (VectorValue) converter.toVector.invoke(identityValue);
        this.txPool = AnimationSpecsKt.copy(vector);
        VectorValue mergedState = spec.targetValue((VectorValue) this.pendingTxs, vector);
        this.initialVector = converter.fromVector.invoke(mergedState);
        // The velocity vector is created lazily with the start vector's shape. Its size sets the
        // loop count below, so vector must have at least that many components.
        if ((VectorValue) spec.velocityVector == null) {
            spec.velocityVector = ((VectorValue) this.pendingTxs).newVector();
        }
        VectorValue velocityVector = (VectorValue) spec.velocityVector;
        int size = velocityVector.size();
        long maxTimestamp = 0L;
        // Duration is the longest spline fling over all components, in nanoseconds
        for (int i = 0; i < size; i++) {
            float f = vector.get(i);
            TrajectoryConfig trajectoryConfig = (TrajectoryConfig) ((CurveHolder) spec.floatSpec).config;
            maxTimestamp = Math.max(maxTimestamp, (long) (Math.exp(trajectoryConfig.deceleration(f) / (MathConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L);
        }
        this.lastResetTime = maxTimestamp;
        // The end velocity is sampled at the full duration, and the loop below then forces it to
        // zero.
        this.checkpoint = AnimationSpecsKt.copy(spec.velocityAt(maxTimestamp, (VectorValue) this.pendingTxs, vector));
        int size2 = ((VectorValue) this.checkpoint).size();
        // coerceIn with the bounds -0.0 and 0.0 clamps every finite component to zero, so vectorAt
        // returns a vector of zero velocity once the animation has finished.
        for (int i = 0; i < size2; i++) {
            VectorValue endVelocity = (VectorValue) this.checkpoint;
            float f = endVelocity.get(i);
            endVelocity.set(RangesKt.coerceIn(f, -0.0F, 0.0F), i);
        }
    }

    /**
     * Synchronized with prune and applyBlocks. It adds the transaction without validation,
     * replacing any entry with the same digest, and then persists the whole pool.
     */
    public final synchronized void addTx(Tx tx) {
        ConcurrentHashMap pool = (ConcurrentHashMap) this.txPool;
        pool.put(tx.digest(), tx);
        List q = new ArrayList<>(pool.values());
        ((ChainPersistence) this.store).saveTxs(q);
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public Object valueAt(long t) {
        // Until the animation finishes, each component is computed as start plus sign(velocity)
        // times distance times the distance coefficient at the current progress. After that the
        // stored final value is returned.
        if (!isFinishedAt(t)) {
            Function1 transform = ((VectorConverter) this.chain).fromVector;
            VectorDecaySpec spec = (VectorDecaySpec) this.store;
            VectorValue startVector = (VectorValue) this.pendingTxs;
            // spec.valueVector is one buffer that is reused on every call, so each result is built
            // from shared mutable state.
            if ((VectorValue) spec.valueVector == null) {
                spec.valueVector = startVector.newVector();
            }
            int size = ((VectorValue) spec.valueVector).size();
            for (int i = 0; i < size; i++) {
                VectorValue currentVector = (VectorValue) spec.valueVector;
                float f = startVector.get(i);
                float velocity = ((VectorValue) this.txPool).get(i);
                CurveHolder curveHolder = (CurveHolder) spec.floatSpec;
                // Integer division truncates nanoseconds to whole milliseconds. For example,
                // 150,000,000 ns becomes 150 ms, and against a 300 ms sample duration that gives a
                // progress of 0.5.
                long millis = t / 1000000L;
                Sample result = ((TrajectoryConfig) curveHolder.config).sample(velocity);
                long d = result.duration;
                // A sample duration of zero counts as complete, giving progress 1.0 and the full
                // distance.
                float progress = d > 0L ? (float) millis / d : 1.0F;
                currentVector.set(Math.signum(result.velocity) * result.distance * SampleMath.at(progress).distanceCoefficient + f, i);
            }
            return transform.invoke((VectorValue) spec.valueVector);
        }
        return this.initialVector;
    }

    @Override
    public long getTimestamp() {
        // In the animation role this is the duration in nanoseconds. In the ledger role it is the
        // time of the last fork switch.
        return this.lastResetTime;
    }

    @Override
    public VectorConverter getState() {
        return (VectorConverter) this.chain;
    }

    @Override
    public Object getInitial() {
        return this.initialVector;
    }

    @Override
    public VectorValue vectorAt(long t) {
        // Before the animation finishes, the velocity comes from the decay spec. After that it is
        // the zeroed end velocity computed in the constructor.
        if (!isFinishedAt(t)) {
            VectorValue targetVector = (VectorValue) this.pendingTxs;
            VectorValue cachedVector = (VectorValue) this.txPool;
            return ((VectorDecaySpec) this.store).velocityAt(t, targetVector, cachedVector);
        }
        return (VectorValue) this.checkpoint;
    }

    /**
     * Only the most recent blocks are scanned. The request asks for 51 blocks starting at max(0,
     * height − 50), so a chain at height 120 starts the scan at height 70, and an empty chain
     * starts at 0.
     */
    public final void refreshPools() {
        HashSet<String> set = new HashSet<>();
        Chain chan = (Chain) this.chain;
        // Digests of transactions included in the latest blocks
        for (Block block : (List<Block>) chan.blocksFrom(51, Math.max(0L, chan.height() - 50))) {
            Iterator iterator = block.txs.iterator();
            while (iterator.hasNext()) {
                set.add(((Tx) iterator.next()).digest());
            }
        }
        ConcurrentHashMap<String, Tx> memTxs = (ConcurrentHashMap<String, Tx>) this.pendingTxs;
        // Accepted transactions that appear in recent blocks are removed by key.
        memTxs.keySet().removeIf(set::contains);
        ConcurrentHashMap<String, Tx> pendingTxsMap = (ConcurrentHashMap<String, Tx>) this.txPool;
        int sizeBefore = pendingTxsMap.size();
        // A pooled transaction is dropped if it is included in a recent block, or if its nonce is
        // at or below the sender's confirmed nonce. For example, with a chain nonce of 5, nonces 4
        // and 5 go and 6 stays.
        pendingTxsMap.entrySet().removeIf(pending -> set.contains(pending.getKey())
                || pending.getValue().nonce <= ((Chain) this.chain).nonceOf(pending.getValue().from));
        // The pool is rewritten to disk only when its size changed, which avoids a write when
        // nothing was dropped.
        if (pendingTxsMap.size() != sizeBefore) {
            List q = new ArrayList<>(pendingTxsMap.values());
            ((ChainPersistence) this.store).saveTxs(q);
        }
        // Accepted transactions also lose stale nonces. This map is not persisted, so no save
        // follows.
        memTxs.entrySet().removeIf(memEntry -> memEntry.getValue().nonce <= ((Chain) this.chain).nonceOf(memEntry.getValue().from));
    }

    /**
     * Returns without changing or saving anything when no transaction matches. Otherwise the
     * survivors are sorted, the map is rebuilt, and every surviving sender's nonces are renumbered
     * from the chain nonce plus one. For example, with a chain nonce of 4 and survivors sorted as
     * 5, 7, 8, they become 5, 6, 7, and remap is called for the last two.
     */
    public final synchronized void prune(Function1 predicate, Function2 remap) {
        ConcurrentHashMap<String, Tx> txsMap = (ConcurrentHashMap<String, Tx>) this.txPool;
        ArrayList prunedTxs = new ArrayList<>();
        for (Object tx : txsMap.values()) {
            if ((Boolean) predicate.invoke(tx)) {
                prunedTxs.add(tx);
            }
        }
        if (prunedTxs.isEmpty()) return;
        for (Object prunedTx : prunedTxs) {
            txsMap.remove(((Tx) prunedTx).digest());
        }
        List sortedList = new ArrayList<>(txsMap.values());
        Function1[] sortCriteria = {new LedgerFunctions(26), new LedgerFunctions(27)};
        sortedList.sort(new SelectorComparator(2, sortCriteria));
        txsMap.clear();
        // Renumber the remaining transactions so each sender's nonces are consecutive
        HashMap<String, Long> nonceOffsets = new HashMap<>();
        for (Object item : sortedList) {
            Tx currentTx = (Tx) item;
            Long prevNonce = nonceOffsets.get(currentTx.from);
            long prev = (prevNonce != null ? prevNonce.longValue() : ((Chain) this.chain).nonceOf(currentTx.from)) + 1L;
            nonceOffsets.put(currentTx.from, prev);
            if (currentTx.nonce != prev) {
                currentTx = (Tx) remap.invoke(currentTx, prev);
            }
            // A remapped transaction is stored under its new digest, so its old key disappears
            // with the clear above.
            txsMap.put(currentTx.digest(), currentTx);
        }
        List finalList = new ArrayList<>(txsMap.values());
        ((ChainPersistence) this.store).saveTxs(finalList);
    }

    /**
     * Lowercasing with Locale.ROOT makes the lookup key independent of the default locale. The
     * read is made under the chain's lock.
     */
    public final NameRecord findName(String nick) {
        Chain chain1 = (Chain) this.chain;
        NameRecord record;
        synchronized (chain1) {
            HashMap names = chain1.state.records;
            String key = nick.toLowerCase(Locale.ROOT);
            record = (NameRecord) names.get(key);
        }
        return record;
    }

    /**
     * Returns null if the peer has no recorded move. For example, with moves A→B, B→C and C→A,
     * findMove("A") steps from A→B to B→C, then stops because C→A leads back to A, and returns
     * B→C.
     */
    public final MoveBody findMove(String peerId) {
        Chain chain1 = (Chain) this.chain;
        MoveBody move;
        synchronized (chain1) {
            move = (MoveBody) ((HashMap) chain1.state.lastMove).get(peerId);
            if (move == null) {
                return null;
            }
            // Follow the chain of moves, at most 16 steps, stopping before it leads back to the peer
            int index = 0;
            while (index < 16) {
                MoveBody next = (MoveBody) ((HashMap) chain1.state.lastMove).get(move.to);
                if (next == null) {
                    break;
                }
                if (Objects.equals(next.to, peerId)) {
                    break;
                }
                index++;
                move = next;
            }
        }
        return move;
    }

    /**
     * Only the persisted pool is consulted, not transactions accepted through acceptTx. For
     * example, a chain nonce of 3 and pooled nonces 4 and 6 give 7, and a sender with nothing
     * pooled gets the chain nonce plus 1.
     */
    public final long nextNonce(String address) {
        long chainNonce = ((Chain) this.chain).nonceOf(address);
        ArrayList senderTxs = new ArrayList<>();
        for (Object txObj : ((ConcurrentHashMap) this.txPool).values()) {
            Tx tx = (Tx) txObj;
            if (Objects.equals(tx.from, address)) {
                senderTxs.add(txObj);
            }
        }
        Iterator iterator = senderTxs.iterator();
        Long maxPending;
        if (!iterator.hasNext()) {
            maxPending = null;
        } else {
            Tx firstTx = (Tx) iterator.next();
            Long firstNonce = firstTx.nonce;
            while (iterator.hasNext()) {
                Tx tx = (Tx) iterator.next();
                Long nonce = tx.nonce;
                if (firstNonce.compareTo(nonce) < 0) {
                    firstNonce = nonce;
                }
            }
            maxPending = firstNonce;
        }
        long highestPending = Math.max(chainNonce, maxPending != null ? maxPending.longValue() : 0L);
        return highestPending + 1L;
    }

    /**
     * Reads the mapping under the chain's lock and returns null when the peer has none.
     */
    public final String peerAddress(String peerId) {
        Chain chain1 = (Chain) this.chain;
        String addressOf;
        synchronized (chain1) {
            addressOf = (String) ((HashMap) chain1.state.primaryNick).get(peerId);
        }
        return addressOf;
    }

    /**
     * Blocks are processed in the order BlockOrdering gives to a copy of the list. A gap in height
     * stops processing. The height is published and the pools refreshed only when at least one
     * block was appended.
     */
    public final synchronized boolean applyBlocks(List blocks, boolean allowFork) {
        boolean anyApplied = false;
        List sortedBlocks = new ArrayList<>(blocks);
        sortedBlocks.sort(new BlockOrdering(7));
        for (Object item : sortedBlocks) {
            Block block = (Block) item;
            if (block.height <= ((Chain) this.chain).height()) {
                List localBlocks = ((Chain) this.chain).blocksFrom(1, block.height);
                Block localBlock = localBlocks.isEmpty() ? null : (Block) localBlocks.get(0);
                // A known height with a different hash is treated as a fork. After switchFork
                // resets the chain, the whole original list is replayed onto it and true is
                // returned even if that replay appends nothing.
                if (localBlock != null && !Objects.equals(localBlock.hash, block.hash) && allowFork && switchFork(block)) {
                    // The nested call will not reset the chain again unless 30 seconds have
                    // passed, because of the time check in switchFork.
                    applyBlocks(blocks, allowFork);
                    return true;
                }
                continue;
            }
            if (block.height != ((Chain) this.chain).height() + 1L) {
                break;
            }
            // Each block is saved right after the chain accepts it, so the blocks file stays in
            // the same order as the chain.
            if (((Chain) this.chain).append(block)) {
                ((ChainPersistence) this.store).saveBlock(block);
                anyApplied = true;
                continue;
            }
            // An append rejected because the block does not link to the current tip is treated as
            // a fork. A block rejected for any other reason stops processing.
            if (!Objects.equals(block.prev, ((Chain) this.chain).lastHash()) && allowFork && switchFork(block)) {
                applyBlocks(blocks, allowFork);
                return true;
            }
            break;
        }
        if (anyApplied) {
            ((MutableStateFlow) this.checkpoint).setValue(((Chain) this.chain).height());
            refreshPools();
        }

        return anyApplied;
    }

    /**
     * Returns false for a digest already held in either map. Accepted transactions are not
     * persisted.
     */
    public final boolean acceptTx(Tx tx) {
        ConcurrentHashMap pending = (ConcurrentHashMap) this.pendingTxs;
        if (!pending.containsKey(tx.digest()) && !((ConcurrentHashMap) this.txPool).containsKey(tx.digest())) {
            // The check runs before the insert, so the map can grow to 5,001 entries. A map
            // holding 5,000 accepts one more, and a map holding 5,001 rejects it.
            if (pending.size() > 5000) {
                return false;
            }
            // With blocks present, the transaction is fully checked against the current ledger
            // state under the chain's lock. With an empty chain only its signature is checked.
            if (((Chain) this.chain).height() >= 0L) {
                Chain chain1 = (Chain) this.chain;
                String validationError;
                synchronized (chain1) {
                    validationError = chain1.checkTx(chain1.state, tx, null, false);
                }
                if (validationError != null) {
                    return false;
                }
            }
            if (((Chain) this.chain).height() < 0L && !tx.verify()) {
                return false;
            }
            pending.put(tx.digest(), tx);
            return true;
        }
        return false;
    }

    public final HashSet confirmTxs(String from) {
        Chain chain1 = (Chain) this.chain;
        ArrayList fromTxs = new ArrayList<>();
        for (Object txObj : ((ConcurrentHashMap) this.txPool).values()) {
            Tx tx = (Tx) txObj;
            if (Objects.equals(tx.from, from)) {
                fromTxs.add(txObj);
            }
        }
        HashSet confirmedHashes;
        // Each transaction that passes is applied to the snapshot and its nonce recorded, so later
        // transactions from the same sender are checked against the effects of earlier ones. A
        // missing handler counts as a failure.
        synchronized (chain1) {
            // Replays the sender's pooled transactions on a copy of the ledger; collects those that fail
            LedgerSnapshot snapshot = chain1.state.copy();
            confirmedHashes = new HashSet<>();
            List sortedConfirmed = new ArrayList<>(fromTxs);
            sortedConfirmed.sort(new OrderComparator(0));
            for (Object item : sortedConfirmed) {
                Tx currentTx = (Tx) item;
                LedgerAccount handler = (LedgerAccount) chain1.handlers.get(currentTx.type);
                if (handler != null && currentTx.verify() && handler.validate(snapshot, currentTx, null) == null) {
                    ((LedgerAccount) chain1.handlers.get(currentTx.type)).apply(snapshot, currentTx);
                    ((HashMap) snapshot.nonces).put(currentTx.from, currentTx.nonce);
                    continue;
                }
                confirmedHashes.add(currentTx.digest());
            }
        }
        return confirmedHashes;
    }

    public List<Tx> pendingList() {
        // Returns a new list, so callers can change it without touching the pool.
        return new ArrayList<>(((ConcurrentHashMap) this.txPool).values());
    }


    /**
     * Acts only for a non-empty trusted set that contains the block's validator. The hash is
     * recomputed, the SHA-256 hex of the public key must equal the validator id, and the signature
     * is checked over the UTF-8 bytes of the hash. Any exception during these checks counts as a
     * failed check.
     */
    public final boolean switchFork(Block block) {
        if (!((Set) this.trustedKeys).isEmpty() && ((Set) this.trustedKeys).contains(block.validator)) {
            String hash = block.hash;
            boolean signatureValid;
            try {
                byte[] rawKey = Codecs.fromBase64(block.validatorPub);
                signatureValid = block.computeHash().equals(hash)
                        && CryptoUtils.sha256Hex(new byte[][]{rawKey}).equals(block.validator)
                        && CryptoUtils.verifySignature(rawKey, hash.getBytes(StandardCharsets.UTF_8), Codecs.fromBase64(block.sig));
            } catch (Throwable th) {
                signatureValid = false;
            }
            if (!signatureValid) {
                return false;
            }

            // At most one chain reset every 30 seconds
            long currentMillis = System.currentTimeMillis();
            if (currentMillis - this.lastResetTime < 30000L) {
                return false;
            }
            // The reset time is recorded before the chain is rebuilt, so even a partly failed
            // reset blocks another reset for 30 seconds.
            this.lastResetTime = currentMillis;
            this.chain = new Chain((Set) this.trustedKeys);
            ChainPersistence chainPersistence = (ChainPersistence) this.store;
            // Deleting the blocks file means a later load through the first constructor starts
            // from an empty chain rather than the abandoned one.
            synchronized (chainPersistence) {
                try {
                    ((FileSystem) chainPersistence.fileSystem).delete((Path) chainPersistence.blocksPath);
                } catch (Throwable th) {
                    // a failed delete is ignored
                }
            }
            ((ConcurrentHashMap) this.pendingTxs).clear();
            ((MutableStateFlow) this.checkpoint).setValue(-1L);
            // The persisted pool is kept while accepted transactions are cleared, and the height
            // of -1 tells flow observers the chain is empty until applyBlocks refills it.
            return true;
        }
        return false;
    }
}
