package com.telravio.appmanager;

/**
 * Class that represents a command that will be delivered via the
 * {@link ManagedApp#registerCommandCallback(java.util.Observer, android.content.Context)}
 * method.
 * 
 */
public class Command {

	/**
	 * The text of the command.
	 */
	private String text;

	/**
	 * The indicator of whether the command is issued from the local device.
	 */
	private boolean local;

	/**
	 * Creates the command with the given text.
	 * 
	 * @param text
	 * @param local
	 */
	protected Command(String text, boolean local) {
		// Only this package or subclasses create commands. local is true for dispatchCommand and
		// false for commands read by AppCommandObserver.
		this.text = text;
		this.local = local;
	}

	/**
	 * Text of the command.
	 */
	public String getText() {
		return this.text;
	}

	/**
	 * Indicator if the command was issued from local device.
	 */
	public boolean isLocal() {
		return this.local;
	}
}
