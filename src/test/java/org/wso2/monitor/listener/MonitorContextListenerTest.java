package org.wso2.monitor.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;

import javax.management.JMX;
import javax.management.ObjectName;

import org.junit.Test;
import org.wso2.monitor.mbeans.ServerMonitorMBean;

/** Starts the monitor as the container does and uses it through JMX. */
public class MonitorContextListenerTest {

  @Test
  public void monitorCollectsMessagesAndState() throws Exception {
    new MonitorContextListener().contextInitialized(null);
    ServerMonitorMBean monitor = JMX.newMBeanProxy(
        ManagementFactory.getPlatformMBeanServer(),
        new ObjectName("org.wso2.monitor.mbeans:type=ServerMonitor"),
        ServerMonitorMBean.class);

    monitor.notifyMonitor("registry", "started", 1);
    monitor.notifyMonitor("esb", "failed", 2);
    assertEquals("registry [1]: started\nesb [2]: failed\n",
        monitor.getMessages());

    assertFalse(monitor.isServerRunning());
    monitor.setServerRunning(true);
    assertTrue(monitor.isServerRunning());
  }
}
