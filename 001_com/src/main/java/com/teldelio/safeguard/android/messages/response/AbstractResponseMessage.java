package com.teldelio.safeguard.android.messages.response;

import com.teldelio.safeguard.android.messages.AbstractMessage;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A reply of the server. CommService reads every reply as this type; its "type" property names the
 * concrete message.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
		@JsonSubTypes.Type(value = EnrollResponseMessage.class, name = "ENROLL_RESPONSE"),
		@JsonSubTypes.Type(value = ContainerCommandMessage.class, name = "CONTAINER_COMMAND"),
		@JsonSubTypes.Type(value = AckUnlockResponseMessage.class, name = "ACK_UNLOCK_RESPONSE"),
		@JsonSubTypes.Type(value = SetUnlockTokenResponseMessage.class, name = "SET_UNLOCK_TOKEN_RESPONSE"),
		@JsonSubTypes.Type(value = ClientInitLockResponseMessage.class, name = "CLIENT_INITIATED_LOCK_RESPONSE") })
public abstract class AbstractResponseMessage extends AbstractMessage {
}
