/*
 * Reaches the monitor only through a JMX proxy looked up by the fixed object name after
 * contextInitialized runs, then checks the log format and the running flag over that proxy.
 */
package org.wso2.monitor.listener;

import java.lang.management.ManagementFactory;

import javax.management.JMX;
import javax.management.ObjectName;

import org.junit.Assert;
import org.junit.Test;
import org.wso2.monitor.mbeans.ServerMonitorMBean;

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
    // Entries appear in call order, and each ends with a newline.
    Assert.assertEquals("registry [1]: started\nesb [2]: failed\n",
        monitor.getMessages());

    // The flag is expected to start false.
    Assert.assertFalse(monitor.isServerRunning());
    monitor.setServerRunning(true);
    Assert.assertTrue(monitor.isServerRunning());
    // Destroying and then initializing new listeners lets any exception from either call fail the
    // test.
    new MonitorContextListener().contextDestroyed(null);
    new MonitorContextListener().contextInitialized(null);
  }
}
