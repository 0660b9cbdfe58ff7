package com.privenex.viewer.cipher;

public enum CipherModule$CIPHER_MODE {
    ENC,
    DEC;
}
