package com.privenex.viewer.cipher;

public enum CipherModule$CIPHER_TYPE {
    ARIA,
    AES;
}
