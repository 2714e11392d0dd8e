package org.wso2.monitor;

/**
 * The MessageDisplay interface abstracts a user interface
 * 
 */
public interface MessageDisplay {
	public void showMessage(String title, String message, int messageType);

	/**
	 * Implementations display the given server state alongside its status text.
	 */
	public void showStatus(MonitorBase.ServerState state, String statusMessage);
}
