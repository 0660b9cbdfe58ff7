/*
 * Fakes a successful enrollment without a server: it builds an EnrollResponseMessage locally with
 * a fixed container id, AES and CAC off, empty user details and a policy filled only by the filter
 * chain, then hands it to ProvisionService as status 200 and dismisses the provisioning dialog.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;

import com.teldelio.safeguard.android.ProvisionActivity;
import com.teldelio.safeguard.android.ProvisionService;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.messages.response.EnrollResponseMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;

public class DummyService implements CommandExecutor {



  public void executeEnrollCommand(EnrollCommand command, Context context) {
    EnrollResponseMessage emsg = new EnrollResponseMessage();
    emsg.setSgContainerId("1234567");

    EnrollResponseMessage.ContainerSettings containerSettings = new EnrollResponseMessage.ContainerSettings();
    emsg.setContainerSettings(containerSettings);

    containerSettings.setAesTrafficEnabled(false); // AES encryption is disabled
    containerSettings.setCacEnabled(false); // CAC is disabled

    EnrollResponseMessage.ContainerSettings.UserDetails userDetails = new EnrollResponseMessage.ContainerSettings.UserDetails();
    containerSettings.setUserDetails(userDetails);
    ComParPolicy comPolicy = new ComParPolicy();
    
    
    // No managed settings are read here, so the policy holds only what the filter chain applies,
    // unlike TelravioService.provisionContainer.
    FilterChainFactoryProvider.create().createChain(context).apply(comPolicy);



    emsg.getContainerSettings().setPolicy(comPolicy);
    
    // The response is processed before the dialog is dismissed, the same order as in
    // TelravioService.provisionContainer.
    ProvisionService.processEnrollResponse(context, 200, emsg);
    // As in TelravioService.provisionContainer, progressDialog must be non-null here.
    ProvisionActivity.progressDialog.dismiss();
    
  }
}
