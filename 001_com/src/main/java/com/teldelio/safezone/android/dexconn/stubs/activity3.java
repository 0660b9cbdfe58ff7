package com.teldelio.safezone.android.dexconn.stubs;

import com.teldelio.safezone.android.dexconn.SZWrapperActivity;

/** Manifest shell of the secure camera: the child named in its meta-data runs inside it. */
public class activity3 extends SZWrapperActivity {
}
