package com.teldelio.exchange;

/** @generated */
public final class R$mipmap {
    public static final int ic_launcher_email=0x7f030005;
    public static final int icon=0x7f03000b;
  }
