package com.teldelio.safeguard.android.messages.response;

import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The server's answer to an enrolment: the signed certificate (PEM), the container id, the
 * traffic key encrypted with the container's public key (base64), the server's versions and the
 * container settings.
 */
public class EnrollResponseMessage extends AbstractResponseMessage {

	private String sgContainerId;
	private String certificate;
	private String secretKey;
	private String serverVersion;
	private String protocolVersion;
	private ContainerSettings containerSettings;

	public static class ContainerSettings {

		public static class UserDetails {
			private String domain;
			private String email;
			private String username;

			public String getDomain() {
				return domain;
			}

			public void setDomain(String domain) {
				this.domain = domain;
			}

			public String getEmail() {
				return email;
			}

			public void setEmail(String email) {
				this.email = email;
			}

			public String getUsername() {
				return username;
			}

			public void setUsername(String username) {
				this.username = username;
			}
		}

		private boolean aesTrafficEnabled;
		private boolean cacEnabled;
		private String managementHost;
		private int managementPort;
		private String dataHost;
		private int dataPort;
		private int authMethod = -1;
		private boolean kcdEnabled;
		private UserDetails userDetails;
		private ComParPolicy policy;

		public boolean getAesTrafficEnabled() {
			return aesTrafficEnabled;
		}

		public void setAesTrafficEnabled(boolean aesTrafficEnabled) {
			this.aesTrafficEnabled = aesTrafficEnabled;
		}

		public boolean getCacEnabled() {
			return cacEnabled;
		}

		public void setCacEnabled(boolean cacEnabled) {
			this.cacEnabled = cacEnabled;
		}

		public String getManagementHost() {
			return managementHost;
		}

		public void setManagementHost(String managementHost) {
			this.managementHost = managementHost;
		}

		public int getManagementPort() {
			return managementPort;
		}

		public void setManagementPort(int managementPort) {
			this.managementPort = managementPort;
		}

		public String getDataHost() {
			return dataHost;
		}

		public void setDataHost(String dataHost) {
			this.dataHost = dataHost;
		}

		public int getDataPort() {
			return dataPort;
		}

		public void setDataPort(int dataPort) {
			this.dataPort = dataPort;
		}

		/** -1 when the server names none. */
		public int getAuthMethod() {
			return authMethod;
		}

		public void setAuthMethod(int authMethod) {
			this.authMethod = authMethod;
		}

		@JsonProperty("kcdEnabled")
		public boolean getkcdEnabled() {
			return kcdEnabled;
		}

		@JsonProperty("kcdEnabled")
		public void setkcdEnabled(boolean kcdEnabled) {
			this.kcdEnabled = kcdEnabled;
		}

		public UserDetails getUserDetails() {
			return userDetails;
		}

		public void setUserDetails(UserDetails userDetails) {
			this.userDetails = userDetails;
		}

		@JsonProperty("policy")
		public ComParPolicy getComParPolicy() {
			return policy;
		}

		public void setPolicy(ComParPolicy policy) {
			this.policy = policy;
		}
	}

	public String getSgContainerId() {
		return sgContainerId;
	}

	public void setSgContainerId(String sgContainerId) {
		this.sgContainerId = sgContainerId;
	}

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public ContainerSettings getContainerSettings() {
		return containerSettings;
	}

	public void setContainerSettings(ContainerSettings containerSettings) {
		this.containerSettings = containerSettings;
	}
}
