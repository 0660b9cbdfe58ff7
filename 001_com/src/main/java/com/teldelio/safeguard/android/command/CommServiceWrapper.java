/*
 * Wraps CommService's static calls in an instance, so commands handed this executor reach secured
 * and unsecured sends, server-URL updates and response parsing through it; getInstance creates the
 * instance on first use.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;

import com.teldelio.safeguard.android.CommService;
import com.teldelio.safeguard.android.SafeguardException;
import com.teldelio.safeguard.android.messages.request.AbstractRequestMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;

import java.io.IOException;

import org.apache.http.HttpResponse;

public class CommServiceWrapper implements CommandExecutor{

  private static CommServiceWrapper _instance;
  
  /**
   * Stores itself in _instance; getInstance relies on that side effect, not on the value of new.
   */
  private CommServiceWrapper(){
    _instance = this;
  }
  
  public HttpResponse sendSecuredRequest(Context ctxt, AbstractRequestMessage message){
    return CommService.send(ctxt, message);
  }
  
  /**
   * Unlike sendSecuredRequest, this declares SafeguardException and IOException, which
   * EnrollCommand turns into its 1000 and 1001 codes.
   */
  public HttpResponse sendUnsecuredRequest(Context ctxt, AbstractRequestMessage message) throws SafeguardException, IOException {
    return CommService.sendUnsecure(ctxt, message);
  }
  
  public void setHostInfo(Context ctxt, String host, String port){
    CommService.updateServerUrls(ctxt, host, port);
  }
  
  public String dataAsString(HttpResponse resp){
    return CommService.readResponseString(resp);
  }
  
  public AbstractResponseMessage dataAsObject(HttpResponse resp){
    return CommService.parseResponseMessage(resp);
  }

  public static CommServiceWrapper getInstance() {
    if(_instance == null){
      new CommServiceWrapper();
    }
    return _instance;
  }
  
  
  
}
