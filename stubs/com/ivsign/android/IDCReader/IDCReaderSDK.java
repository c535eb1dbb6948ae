// Stand-in for the ID-card photo decoder (com.ivsign.android.IDCReader), a native library with its licence files that can't be had here: Init fails and unpack decodes nothing.
package com.ivsign.android.IDCReader;

public class IDCReaderSDK {
    /** 0 means ready; the decoder library is missing here. */
    public static int Init() {
        return -1;
    }

    /** 1 means the photo was written to wltlib/zp.bmp; nothing is decoded here. */
    public static int unpack(byte[] cardData, byte[] authData) {
        return 0;
    }
}
