/*
 * Exercises the ID-card reader and the thermal printer from the main screen that home() opens. A
 * Reader subclass records what the decoder reports, and its reply() feeds raw reply bytes through
 * onDataReceived the way the serial port does, so decoding runs without a device. Reports posted
 * to the main looper only arrive after the looper is idled, which is why each check idles it
 * first. Print jobs are checked by reading back printer-out.txt, and printer response codes
 * through the toasts that decodeRspCode shows.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.cvr100.android.SerialPort;
import com.evnovo.highwayplatform.MainActivity;
import com.fenrolor.idcard.Cvr100bActivity;
import com.fenrolor.idcard.R;
import com.fenrolor.idcard.ReadCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import dll.apipackage.PrintUtils;
import dll.apipackage.Printer;

/**
 * The built-in devices: the ID-card reader with no device here (its own no-device path), and the
 * thermal printer, whose driver stand-in writes each job to printer-out.txt in the working directory.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest extends PlatformSupport {
    private static final File PRINTED = new File("printer-out.txt");

    @After
    public void tearOffThePaper() {
        // Deleted after every test so that one test's printed lines never show up in the next
        // test's read-back.
        PRINTED.delete();
    }

    /** A reader as the notice screens make one: results and failures come back to the screen. */
    private static final class Reader extends ReadCard {
        /**
         * Holds results and failures in arrival order, so one equality check covers both which
         * reports came and in what order.
         */
        final List<String> reported = new ArrayList<>();

        Reader(MainActivity activity) {
            super(activity);
        }

        @Override
        public void getDecodeInfo(String[] decodeInfo, String name, String sex, String nation, String birthday, String address,
                                  String idCard, String department, String effectivedate, Bitmap bitmap, Bitmap bitmap2) {
            // The name arrives padded to its fixed width, so it is trimmed to keep the expected
            // strings short.
            reported.add("read " + name.trim() + " " + nation + " " + idCard);
        }

        @Override
        public void getDecodeFailed(String error) {
            reported.add(error);
        }

        /** A read command's reply, as the port hands it over: 32 bytes at a time, each in a fresh 64-byte buffer. */
        void reply(byte[] reply) {
            // Puts the reader into its read state and empties its accumulation buffer, so each
            // reply is decoded from scratch instead of being appended to the previous one.
            cmdState = CMD_STATE_READ;
            CardInfoBufCount = 0;
            // The reply length must be a multiple of 32, or the last arraycopy runs past the end;
            // the 41 × 32 = 1312-byte card reply splits into 41 chunks.
            for (int at = 0; at < reply.length; at += 32) {
                byte[] buffer = new byte[64];
                // Only the first 32 bytes of the 64-byte buffer are filled, and the length passed
                // to onDataReceived says so.
                System.arraycopy(reply, at, buffer, 0, 32);
                onDataReceived(buffer, 32);
            }
        }
    }

    /**
     * The failure toast uses a custom layout, so its text is read from the toast_tv view rather
     * than from the toast's plain text.
     */
    private static String customToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void withNoCardReaderAReadReportsTheFailure() {
        MainActivity main = home("officer", "Officer@123");
        Reader reader = new Reader(main);
        // Without a serial port, read() takes its no-device path at once.
        assertNull("no serial device", reader.mSerialPort);
        reader.read();
        // That path shows a toast and does not go through getDecodeFailed, so nothing is reported
        // yet.
        assertEquals("身份证读取失败", customToast());
        assertTrue(reader.reported.isEmpty());

        reader.DisplayError("open fail");
        // DisplayError hands its message to the main looper; without idling, the list would still
        // be empty here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("open fail"), reader.reported);
        reader.close();
        // After close(), an error no longer reaches getDecodeFailed, so the count stays at 1.
        reader.DisplayError("after close");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a closed reader reports nothing", 1, reader.reported.size());
    }

    @Test
    public void aCardReadInShortChunksShowsItsHolderAndALaterFailedReadReportsTheFailure() throws Exception {
        MainActivity main = home("officer", "Officer@123");
        Reader reader = new Reader(main);
        // A temporary file serves as the serial device, so SerialPort can be constructed without
        // hardware.
        File port = File.createTempFile("ttyHSL2", null);
        port.deleteOnExit();
        reader.mSerialPort = new SerialPort(port, 115200, 0);
        reader.read();   // starts the reader's thread; with no streams it reports "open fail"

        // 40 chunks give 1280 bytes, short of the 1295 a read waits for; the 41st brings it to
        // 1312, which triggers decoding.
        byte[] card = new byte[41 * 32];   // the 41st chunk passes the 1295 bytes a read waits for
        // The test expects a reply with 0x90 at index 9 to be decoded, and one with 0x41 there
        // (below) to fail.
        card[9] = (byte) 0x90;
        // The fixed widths add up to 15+1+2+8+35+18+15+8+9+17 = 128 characters, which is 256 bytes
        // in UTF-16LE, copied in from byte 14.
        String text = String.format("%-15s1%s%s%-35s%s%-15s%s%-9s%-17s", "张三", "13", "19900115", "广西壮族自治区南宁市青秀区民族大道1号",
                "450103199001150018", "南宁市公安局青秀分局", "20200101", "20400101", "");
        System.arraycopy(text.getBytes(StandardCharsets.UTF_16LE), 0, card, 14, 256);
        reader.reply(card);
        shadowOf(Looper.getMainLooper()).idle();
        // The nation field "13" is expected to be shown by its name rather than its code.
        assertEquals(List.of("open fail", "read 张三 瑶 450103199001150018"), reader.reported);

        byte[] failed = new byte[card.length];
        // Same length and layout as the good reply, with only the byte at index 9 different and
        // every text field zero.
        failed[9] = 0x41;
        reader.reply(failed);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed read reports two messages, in this order.
        assertEquals(List.of("open fail", "read 张三 瑶 450103199001150018", "parsing fail", "查询失败，请重试!"), reader.reported);
        reader.close();
    }

    @Test
    public void theIdCardScreensConfirmReadsWithTheReader() {
        Cvr100bActivity screen = Robolectric.buildActivity(Cvr100bActivity.class).setup().get();
        screen.findViewById(R.id.identity_people_sure).performClick();
        assertEquals("no device here: the reader's own failure", "身份证读取失败", customToast());
    }

    /** A signature: black strokes on white, with a grey one the printer leaves out. */
    private static Bitmap signature() {
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int x = 2; x < 17; x++) b.setPixel(x, 5, Color.BLACK);
        for (int y = 0; y < 5; y++) b.setPixel(10, y, Color.BLACK);
        for (int x = 2; x < 17; x++) b.setPixel(x, 8, Color.DKGRAY);
        return b;
    }

    @Test
    public void aNoticePrintsTwoCopiesWithTheSignature() throws Exception {
        home("officer", "Officer@123");
        // Clears anything printed while home() ran, so the file holds only the two jobs below.
        PRINTED.delete();
        for (int copy = 0; copy < 2; copy++) {
            assertEquals(0, Printer.Dll_PrnInit());
            // Font changes write no line of their own, which is why they have no entries in the
            // expected list.
            Printer.Dll_PrnSetFont((byte) 0x10, (byte) 0x10, (byte) 0x33);
            Printer.Dll_PrnStr(" 责令停止违法行为通知书 ");
            Printer.Dll_PrnSetFont((byte) 0x18, (byte) 0x18, (byte) 0x00);
            Printer.Dll_PrnStr("当事人/单位：张三");
            Printer.Dll_PrnStr("当事人签收：");
            Printer.Dll_PrnBmp(signature());
            Printer.Dll_PrnStep(50);
            // Each job is closed by Dll_PrnStart, which appends the end marker; the second job
            // goes to the same file after the first.
            assertEquals(0, Printer.Dll_PrnStart());
        }
        List<String> lines = Files.readAllLines(PRINTED.toPath(), StandardCharsets.UTF_8);
        List<String> copy = List.of(" 责令停止违法行为通知书 ", "当事人/单位：张三", "当事人签收：",
                "[BITMAP 20x10, 20 black dots]", "[FEED 50]", "[END OF JOB]");
        List<String> both = new ArrayList<>(copy);
        both.addAll(copy);
        assertEquals(both, lines);
    }

    @Test
    public void printerCodesBecomeTheirMessages() {
        home("officer", "Officer@123");
        // Called only to show that it returns without error when no GPIO is present.
        PrintUtils.setUsbEnabled(5, true);   // no GPIO here: nothing happens
        int[] codes = {PrintUtils.CODE_PRINTER_NOT_INIT, PrintUtils.CODE_PRINTER_NOT_COMMUNICATION, PrintUtils.CODE_PRINTER_NO_PAPER_4002,
                PrintUtils.CODE_PRINTER_NO_PAPER, PrintUtils.CODE_PRINTER_LOW_BATTERY_4011, PrintUtils.CODE_PRINTER_LOW_TEMPERATURE};
        // Matched to the codes by position: the two no-paper codes share one message, and the
        // low-temperature code expects the last message rather than one of its own.
        String[] messages = {"打印机未初始化", "打印机通讯失败", "打印机无纸", "打印机无纸", "电池电量过低，不能打印", "未知失败"};
        for (int i = 0; i < codes.length; i++) {
            PrintUtils.decodeRspCode(codes[i]);
            assertEquals(messages[i], latestToast());
        }
    }
}
