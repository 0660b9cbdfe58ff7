package com.teldelio.safeguard.android.messages.response.commandparameters;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The parameters of a server command; a POLICY_SET command carries the policy.
 */
public class CommandParameters {

	private ComParPolicy policy;

	@JsonProperty("policy")
	public ComParPolicy getComParPolicy() {
		return policy;
	}

	public void setPolicy(ComParPolicy policy) {
		this.policy = policy;
	}
}
