// Stand-in for the CVR-100 ID-card reader's SerialPort (com.cvr100.android), whose native port driver can't be had here: the device node is opened as a plain file, so with no device the constructor throws IOException.
package com.cvr100.android;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {
    private final FileInputStream in;
    private final FileOutputStream out;
    private int readerPower;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.exists()) throw new IOException("no serial device " + device);
        if (!device.canRead() || !device.canWrite()) throw new SecurityException("no access to " + device);
        in = new FileInputStream(device);
        out = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    /** Switches the reader module on (1) or off (0). */
    public void idreaderon(int on) {
        readerPower = on;
    }

    public int getReaderPower() {
        return readerPower;
    }

    public void close() {
        try {
            in.close();
        } catch (IOException ignored) {
        }
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
