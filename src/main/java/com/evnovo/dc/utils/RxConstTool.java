package com.evnovo.dc.utils;

/**
 * Shared constants.
 */
public class RxConstTool {

    /**
     * Units for byte-count conversion.
     */
    public enum MemoryUnit {
        BYTE, KB, MB, GB
    }
}
