package com.fenrolor.idcard;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Switches the card reader's power through the device's GPIO pins.
 */
public class ModeUtils {

    /**
     * Writes value (0 or 1) to the sysfs file of the pin; off the device the file is missing and
     * nothing happens.
     */
    public static void gpio_control(int gpio, int value) {
        try (FileWriter writer = new FileWriter("/sys/class/gpio/gpio" + gpio + "/value")) {
            writer.write(String.valueOf(value));
        } catch (IOException ignored) {
        }
    }
}
