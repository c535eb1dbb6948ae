/*
 * Loads the serial library and exposes a native version-string read.
 */
package dll.apipackage;

public class Sys {

	static {
		System.loadLibrary("serial_dll");
	}

	public static native int Dll_SysGetVersion(byte[] pszVersion);

}
