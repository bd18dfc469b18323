/*
 * Checks and applies register transactions. validate works through the RegisterBody in the tx: it
 * checks the nick's form, that the nick is free, a cap of two names per owner, a cap on distinct
 * owners, and that encPub decodes as a public key, returning an error string or null. apply
 * assumes validate passed on the same state; it stores a NameRecord under the nick and updates the
 * sender's primary nick and owner index.
 */
package chain;

import O3.m_2;

import app.vault.Codecs;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.ledger.RegisterBody;
import com.velrotix.klich.common.ledger.Tx;

import crypto.CryptoUtils;

import j4.k_2;

import json.AppJson;

import java.util.Collections;
import java.util.List;

/**
 * REGISTER rules: a name binds the sender's peer id and `sigPub` to the
 * `encPub` carried in the body.
 */
public final class RegisterRule implements LedgerAccount {
    public static final RegisterRule instance = new RegisterRule();
    public static final k_2 NICK_PATTERN = new k_2("^[a-z0-9_]{3,24}$"); // strict, no IDN

    @Override
    public String validate(LedgerSnapshot s, Tx tx, Block block) {
            RegisterBody reg;
            try {
                reg = (RegisterBody) AppJson.CODEC.b(tx.getBody(),
                        RegisterBody.Companion.serializer());
            } catch (Throwable ignore) { return "bad body"; }
            // A codec call that throws and one that returns null both end as "bad body".
            if (reg == null) return "bad body";
            if (!NICK_PATTERN.d(reg.getNick())) return "bad nick";
            if (s.getRecords().containsKey(reg.getNick())) return "nick taken";
            List<String> owned = s.getNicksByOwner().get(tx.getFrom());
            // This count check runs before the owner cap, so an owner already holding two names
            // gets "nick limit", never "registration closed".
            if ((owned != null ? owned.size() : 0) >= 2) return "nick limit";
            // New owners are refused once 10000 owners are registered.
            if (s.getNicksByOwner().containsKey(tx.getFrom())
                    || s.getNicksByOwner().size() < 10000) {
                // reject an encPub that does not decode as a public key
                try { CryptoUtils.decodePublicKey(Codecs.fromBase64(reg.getEncPub())); return null; }
                catch (Throwable bad) { return "bad key"; }
            }
            else return "registration closed";
    }

    @Override
    public void apply(LedgerSnapshot s, Tx tx) {
        RegisterBody reg = (RegisterBody) AppJson.CODEC.b(tx.getBody(),
                RegisterBody.Companion.serializer());
        // The signing key is taken from the tx itself, while the encryption key comes from the
        // body.
        s.getRecords().put(reg.getNick(), new NameRecord(tx.getTs(), reg.getNick(), tx.getFrom(),
                tx.getSigPub(), reg.getEncPub()));
        // putIfAbsent keeps the first nick an owner registered as primary; a second registration
        // leaves it unchanged.
        s.getPrimaryNick().putIfAbsent(tx.getFrom(), reg.getNick());
        List<String> owned = s.getNicksByOwner().get(tx.getFrom());
        s.getNicksByOwner().put(tx.getFrom(),
                m_2.h0(owned != null ? owned : Collections.<String>emptyList(), reg.getNick()));
    }
}
