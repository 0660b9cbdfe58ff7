package com.teldelio.safezone.android.dexconn;

public final class R {
}
