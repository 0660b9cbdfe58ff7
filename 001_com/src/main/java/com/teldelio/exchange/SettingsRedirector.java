/*
 * Activity that opens the email settings screen and then closes itself, acting only as a redirect.
 */
package com.teldelio.exchange;

import android.content.Intent;
import android.os.Bundle;

import com.teldelio.emailcommon.utility.EmailUiUris;
import com.teldelio.safeguard.android.container.SGActivity;

public class SettingsRedirector extends SGActivity {
    
    @Override
    protected void onCreate (final Bundle icicle) {
        super.onCreate (icicle);
        
        final Intent exchangeSettingsIntent = new Intent (Intent.ACTION_EDIT, EmailUiUris.screenUriBuilder ("settings").build ());
        // FORWARD_RESULT sends the settings activity's result to whoever started this one, because
        // this activity finishes right away.
        exchangeSettingsIntent.setFlags (Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        
        startActivity (exchangeSettingsIntent);
        finish ();
    }
}
