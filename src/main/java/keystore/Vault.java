package keystore;

import com.velrotix.klich.common.vault.VaultMetadata;

import json.JsonFormat;

/** An opened vault file: its metadata. JSON is the codec vault files are read with. */
public final class Vault {
    public static final A4.c_2 JSON = JsonFormat.json;

    public final VaultMetadata metadata;

    public Vault(VaultMetadata metadata) {
        this.metadata = metadata;
    }
}
