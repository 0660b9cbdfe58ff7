package com.teldelio.safeguard.android.command;

public class CommandExecutorFactory {
  
  /**
   * Always returns the CommServiceWrapper singleton, so isUsingTelravio is false and
   * isUsingCommService is true.
   */
  public static CommandExecutor getCommandExecutor(){
    return CommServiceWrapper.getInstance();
  }
  
  public static boolean isUsingTelravio(){
    return (getCommandExecutor() instanceof TelravioService) || (getCommandExecutor() instanceof DummyService);
  } 

  public static boolean isUsingCommService(){
    return (getCommandExecutor() instanceof CommServiceWrapper);
  } 
  
}
