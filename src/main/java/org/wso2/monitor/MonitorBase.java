package org.wso2.monitor;

/**
 * Holds the states of the WSO2 server that a monitor shows.
 */
public class MonitorBase {
	/**
	 * Only these two states are defined, while ServerMonitor keeps the running state as a boolean.
	 */
	public enum ServerState {
		RUNNING, STOPPED
	}
}
