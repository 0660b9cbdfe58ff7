package com.teldelio.safeguard.android.messages.response;

import com.teldelio.safeguard.android.messages.response.commandparameters.CommandParameters;

/**
 * A command of the server to the container, answering a next-command request.
 */
public class ContainerCommandMessage extends AbstractResponseMessage {

	public enum Command {
		LOCK, UNLOCK, WIPE, POLICY_SET, RESET_TOKEN, POLICY_REMOVE
	}

	private String commandId;
	private Command command;
	private CommandParameters commandParameters;

	public String getCommandId() {
		return commandId;
	}

	public void setCommandId(String commandId) {
		this.commandId = commandId;
	}

	public Command getCommand() {
		return command;
	}

	public void setCommand(Command command) {
		this.command = command;
	}

	public CommandParameters getCommandParameters() {
		return commandParameters;
	}

	public void setCommandParameters(CommandParameters commandParameters) {
		this.commandParameters = commandParameters;
	}
}
