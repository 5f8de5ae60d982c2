/* Stand-in for the B4A Network library's SocketWrapper and its ServerSocketWrapper: the device's own address. */
package anywheresoftware.b4a.objects;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		/** The device's first IPv4 address that is not a loopback one, else 127.0.0.1. */
		public String GetMyIP() throws SocketException {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress a : Collections.list(ni.getInetAddresses())) {
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
				}
			}
			return "127.0.0.1";
		}
	}
}
