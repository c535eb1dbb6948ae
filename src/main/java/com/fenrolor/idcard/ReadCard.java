/*
 * Drives a serial-port identity card reader through a find, select and read command cycle and
 * hands the decoded fields to subclasses. read() opens the port if needed, starts a background
 * ReadThread and sends the find command. Each reply chunk goes to onDataReceived, whose cmdState
 * machine either sends the next command or collects the card record into recData. Once enough
 * bytes arrive, parseCardInfo slices the text fields, maps the sex and nation codes to resource
 * strings, runs the photo SDK and posts the result to mHandler. The handler then calls
 * getDecodeInfo or getDecodeFailed. close() or destroyClose() tear the port and thread down.
 */
package com.fenrolor.idcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cvr100.android.SerialPort;
import com.ivsign.android.IDCReader.IDCReaderSDK;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class ReadCard {

    /**
     * Streams of mSerialPort, set by conn(). The command senders and ReadThread read these fields
     * on each use, so once close() nulls them ReadThread returns on its next pass and the select
     * and read writes are skipped.
     */
    InputStream mmInStream = null;
    OutputStream mmOutStream = null;
    /**
     * Nation names indexed by code: slot 0 is empty and slots 1 to 56 come from resources, so
     * decodeNation can use the code directly as the index.
     */
    public List<String> mList = null;

    /**
     * Values for cmdState. The fourth state, 0, means idle: in it the next reply chunk makes
     * onDataReceived call read() again.
     */
    public  int CMD_STATE_FIND = 1;
    public  int CMD_STATE_SELECT = 2;
    public  int CMD_STATE_READ = 3;

    /**
     * Set by each sendCmd_ method before it writes, and reset to 0 by onDataReceived once a full
     * record is collected.
     */
    public  int cmdState = 0;
    public  SerialPort mSerialPort = null;

    final byte[] cmd_SAM = new byte[] { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
            (byte) 0x96, 0x69, 0x00, 0x03, 0x12, (byte) 0xFF, (byte) 0xEE };
    final byte[] cmd_sleep = new byte[] { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
            (byte) 0x96, 0x69, 0x00, 0x02, 0x00, 0x02 };
    /**
     * Written by read() right after conn() opens a port that was missing.
     */
    final byte[] cmd_weak = new byte[] { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
            (byte) 0x96, 0x69, 0x00, 0x02, 0x01, 0x03 };
    private ReadThread mReadThread;

    /**
     * Read replies are appended here. In the read state each chunk adds the bytes read, at most 64,
     * so 20 full chunks give 1280 (not enough) and the 21st gives 1344, which passes the 1295
     * threshold and stays inside the 1500 capacity.
     */
    byte[] recData = new byte[1500];
    String DEVICE_NAME1 = "CVR-100B";
    String DEVICE_NAME2 = "IDCReader";
    private Activity mActivity;
    private BaseHandler mHandler;
    /**
     * Replaced by a fresh 10-slot array at each parse, and again by the handler from the message,
     * so subclasses get the array of the latest parse.
     */
    String[] decodeInfo = new String[10];// 分析的结果存储
    /**
     * Write offset into recData: reset to 0 on each find reply and advanced by every stored chunk
     * in the read state.
     */
    public int CardInfoBufCount = 0;

    /**
     * Order matters: openControl switches power on before conn() opens the port, and mActivity
     * must be set before initData reads resources. Nothing is sent here; the caller starts a cycle
     * with read().
     */
    public ReadCard(Activity activity) {
        mActivity = activity;
        initHandler(activity);
        openControl();
        initData();
        // 创建照片解码位置
        String path = Environment.getExternalStorageDirectory() + "/wltlib";
        // The handler later looks in this wltlib folder for zp.bmp.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        conn();
    }

    /**
     * Powers the port only when powerOn is true. No handler is created here, so DisplayError does
     * nothing for an instance built this way.
     */
    public ReadCard(boolean powerOn) {
        //打开串口电源
        if (powerOn) {
            ModeUtils.gpio_control(46, 1);
            ModeUtils.gpio_control(90, 0);
        }
        initData();
        // 创建照片解码位置
        String path = Environment.getExternalStorageDirectory() + "/wltlib";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        conn();
    }

    /**
     * Runs on ReadThread for each chunk of up to 64 bytes. buffer is always a fresh 64-byte array,
     * so index 9 exists even for shorter replies, and any unfilled bytes are 0.
     */
    protected void onDataReceived(final byte[] buffer, final int size) {
        Log.e("aaaabbb", cmdState + "");
        Log.e("aaaabbb", buffer.toString());
        // When idle, any incoming chunk restarts the cycle: read() sends find and sets cmdState to
        // FIND.
        if (cmdState == 0) {
            read();
        }
        if (cmdState == CMD_STATE_FIND) {
            CardInfoBufCount = 0;
            // Byte 9 of the find reply decides the path: 0x9F moves on to select, and anything
            // else resends find through read().
            if (buffer[9] == (byte) 0x9F) {
                sendCmd_select();
            } else {
                read();
            }
        } else if (cmdState == CMD_STATE_SELECT) {
            // Any reply to select, whatever its content, triggers the read command.
            sendCmd_read();
        } else if (cmdState == CMD_STATE_READ) {
            // An 11-byte chunk in the read state is not stored. read() starts over with find, and
            // the find reply resets CardInfoBufCount.
            if (size == 11) {
                read();
            } else {
                // Chunks are appended in arrival order at the current offset. For example, chunks
                // of 64, 64 and 30 bytes fill slots 0 to 157 and leave the count at 158.
                for (int i = 0; i < size; i++) {
                    recData[CardInfoBufCount + i] = buffer[i];
                }
                CardInfoBufCount += size;
                if (CardInfoBufCount > 1295) {
                    // cmdState goes to 0 before parsing, so chunks that arrive after the record
                    // restart the cycle instead of being appended.
                    cmdState = 0;
                    parseCardInfo();
                }
            }
        }
    }

    /**
     * Returns null for a null or empty array. Each byte is masked to 0..255, prefixed with 0 and
     * cut to its last two hex digits: 0x0A gives "0a", and 0xFF gives "0ff", cut to "ff". So
     * {0x0A, 0xFF} returns "0aff". Every byte is also logged.
     */
    public static String byteArrayToHex(final byte[] barray) {
        if (barray == null || barray.length == 0)
            return null;
        StringBuffer hexString = new StringBuffer(2 * barray.length);
        for (int i = 0; i < barray.length; i++) {
            String hex = "0" + Integer.toHexString((int) barray[i] & 0xFF);
            Log.d("wii", "" + Integer.toHexString((int) barray[i] & 0xFF));
            hexString.append(hex.substring(hex.length() - 2));
        }
        return hexString.toString();
    }

    public void DisplayError(final String resourceString) {
        // Posts message 2337 carrying the text, which the handler passes to getDecodeFailed.
        // Without a handler, as after close(), it does nothing.
        BaseHandler handler = mHandler;
        if (handler != null) {
            Message message = new Message();
            message.what = 2337;
            message.obj = resourceString;
            handler.sendMessage(message);
        }
    }

    public void DisplayInfo(final String resourceString) {
        // ToastUtil.show throws an Error if ToastUtil.init was never called.
        ToastUtil.show(resourceString);
    }

    /**
     * 读取返回数据的处理
     */
    public abstract void getDecodeInfo(String[] decodeInfo, String name, String sex,
                                       String nation, String birthday, String address, String idCard, String department,
                                       String effectivedate, Bitmap bitmap, Bitmap bitmap2);

    /**
     * 读取失败提示
     */
    public abstract void getDecodeFailed(String error);

    /**
     * 民族汉字，取自字符串资源
     */
    public void initData() {
        // Reads the names through mActivity, so the Activity must be set. The indexes must stay in
        // step with the 1 to 56 range that decodeNation checks.
        mList = new ArrayList<>();
        mList.add(0, "");
        mList.add(1, mActivity.getResources().getString(R.string.case_1_nation));
        mList.add(2, mActivity.getResources().getString(R.string.case_2_nation));
        mList.add(3, mActivity.getResources().getString(R.string.case_3_nation));
        mList.add(4, mActivity.getResources().getString(R.string.case_4_nation));
        mList.add(5, mActivity.getResources().getString(R.string.case_5_nation));
        mList.add(6, mActivity.getResources().getString(R.string.case_6_nation));
        mList.add(7, mActivity.getResources().getString(R.string.case_7_nation));
        mList.add(8, mActivity.getResources().getString(R.string.case_8_nation));
        mList.add(9, mActivity.getResources().getString(R.string.case_9_nation));
        mList.add(10, mActivity.getResources().getString(R.string.case_10_nation));
        mList.add(11, mActivity.getResources().getString(R.string.case_11_nation));
        mList.add(12, mActivity.getResources().getString(R.string.case_12_nation));
        mList.add(13, mActivity.getResources().getString(R.string.case_13_nation));
        mList.add(14, mActivity.getResources().getString(R.string.case_14_nation));
        mList.add(15, mActivity.getResources().getString(R.string.case_15_nation));
        mList.add(16, mActivity.getResources().getString(R.string.case_16_nation));
        mList.add(17, mActivity.getResources().getString(R.string.case_17_nation));
        mList.add(18, mActivity.getResources().getString(R.string.case_18_nation));
        mList.add(19, mActivity.getResources().getString(R.string.case_19_nation));
        mList.add(20, mActivity.getResources().getString(R.string.case_20_nation));
        mList.add(21, mActivity.getResources().getString(R.string.case_21_nation));
        mList.add(22, mActivity.getResources().getString(R.string.case_22_nation));
        mList.add(23, mActivity.getResources().getString(R.string.case_23_nation));
        mList.add(24, mActivity.getResources().getString(R.string.case_24_nation));
        mList.add(25, mActivity.getResources().getString(R.string.case_25_nation));
        mList.add(26, mActivity.getResources().getString(R.string.case_26_nation));
        mList.add(27, mActivity.getResources().getString(R.string.case_27_nation));
        mList.add(28, mActivity.getResources().getString(R.string.case_28_nation));
        mList.add(29, mActivity.getResources().getString(R.string.case_29_nation));
        mList.add(30, mActivity.getResources().getString(R.string.case_30_nation));
        mList.add(31, mActivity.getResources().getString(R.string.case_31_nation));
        mList.add(32, mActivity.getResources().getString(R.string.case_32_nation));
        mList.add(33, mActivity.getResources().getString(R.string.case_33_nation));
        mList.add(34, mActivity.getResources().getString(R.string.case_34_nation));
        mList.add(35, mActivity.getResources().getString(R.string.case_35_nation));
        mList.add(36, mActivity.getResources().getString(R.string.case_36_nation));
        mList.add(37, mActivity.getResources().getString(R.string.case_37_nation));
        mList.add(38, mActivity.getResources().getString(R.string.case_38_nation));
        mList.add(39, mActivity.getResources().getString(R.string.case_39_nation));
        mList.add(40, mActivity.getResources().getString(R.string.case_40_nation));
        mList.add(41, mActivity.getResources().getString(R.string.case_41_nation));
        mList.add(42, mActivity.getResources().getString(R.string.case_42_nation));
        mList.add(43, mActivity.getResources().getString(R.string.case_43_nation));
        mList.add(44, mActivity.getResources().getString(R.string.case_44_nation));
        mList.add(45, mActivity.getResources().getString(R.string.case_45_nation));
        mList.add(46, mActivity.getResources().getString(R.string.case_46_nation));
        mList.add(47, mActivity.getResources().getString(R.string.case_47_nation));
        mList.add(48, mActivity.getResources().getString(R.string.case_48_nation));
        mList.add(49, mActivity.getResources().getString(R.string.case_49_nation));
        mList.add(50, mActivity.getResources().getString(R.string.case_50_nation));
        mList.add(51, mActivity.getResources().getString(R.string.case_51_nation));
        mList.add(52, mActivity.getResources().getString(R.string.case_52_nation));
        mList.add(53, mActivity.getResources().getString(R.string.case_53_nation));
        mList.add(54, mActivity.getResources().getString(R.string.case_54_nation));
        mList.add(55, mActivity.getResources().getString(R.string.case_55_nation));
        mList.add(56, mActivity.getResources().getString(R.string.case_56_nation));
    }

    /**
     * 打开串口电源
     */
    public void openControl() {

        // Drives GPIO 46 to 1 and GPIO 90 to 0; closeControl writes the opposite values.
        ModeUtils.gpio_control(46, 1);
        ModeUtils.gpio_control(90, 0);
    }

    /**
     * 关闭串口电源
     */
    public void closeControl() {
        ModeUtils.gpio_control(46, 0);
        ModeUtils.gpio_control(90, 1);
    }

    private void initHandler(Activity mActivity) {
        // Results reach subclasses only through these two messages, never by a direct call from
        // ReadThread.
        mHandler = new BaseHandler(mActivity, new BaseHandler.HandlerOperate() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2321:
                        Log.e("aaaa", "=====接受数据");
                        String name, sex, nation, birthday, address, idcard, department, effectivedate;
                        Bitmap bmp = null, bmp2 = null;
                        // The parse posts its own decodeInfo array. An empty name, including the
                        // all-null array of a failed parse, is reported as failure.
                        decodeInfo = (String[]) msg.obj;

                        if (TextUtils.isEmpty(decodeInfo[0])) {
                            getDecodeFailed("查询失败，请重试!");
                            return;
                        }
                        name = decodeInfo[0];// 姓名
                        sex = decodeInfo[1];// 性别
                        nation = decodeInfo[2];// 民族
                        // Relies on the 8-character slot 3 of the parse: "12345678" becomes "1234年
                        // 56月  78日".
                        birthday = decodeInfo[3].substring(0, 4) + "年  " + decodeInfo[3].substring(4, 6) + "月  "
                                + decodeInfo[3].substring(6, 8) + "日";// 出生日期
                        address = decodeInfo[4];// 地址
                        idcard = decodeInfo[5];// 身份证号
                        department = decodeInfo[6];// 签发部门
                        // Joins the two validity slots, for example "123" and "456" into "123 ~
                        // 456 ", with a trailing space.
                        effectivedate = decodeInfo[7] + " ~ " + decodeInfo[8] + " ";// 有效时间
                        String image = Environment.getExternalStorageDirectory() + "/wltlib/zp" + ".bmp";
                        // Without zp.bmp both bitmaps stay null. The scaled copy is 102 by 106
                        // pixels, and any exception while decoding or scaling leaves bmp2 null.
                        if (!new File(image).exists()) {
                            bmp = null;
                            bmp2 = null;
                        } else {
                            try {
                                bmp = BitmapFactory.decodeFile(
                                        Environment.getExternalStorageDirectory() + "/wltlib/zp" + ".bmp");
                                bmp2 = Bitmap.createScaledBitmap(bmp, 102, 106, true);
                            } catch (Exception e) {
                                bmp2 = null;
                            }
                        }
                        getDecodeInfo(decodeInfo, name, sex, nation, birthday, address, idcard, department,
                                effectivedate, bmp, bmp2);
                        break;
                    case 2337:
                        getDecodeFailed(msg.obj.toString());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 用于关闭串口
     */
    public void close() {
        // Tears down in this order: streams, reader power-off, port, thread, pending messages.
        // closeControl sits in finally, so power is cut even if an earlier step throws. The
        // streams are closed only when both exist.
        try {
            if (mmInStream == null || mmOutStream == null) {
                Log.e("onDestroy", "mmInStream or mmOutStream is null");
            } else {
                if (mmOutStream != null) {
                    mmOutStream.close();
                    Log.e("onDestroy", "mmOutStream=" + mmOutStream);
                    mmOutStream = null;
                }
                if (mmInStream != null) {
                    mmInStream.close();
                    Log.e("onDestroy", "mmInStream=" + mmInStream);
                    mmInStream = null;
                }

            }
            // offIDReader acts only while mSerialPort is set, so it must run before the port is
            // closed and nulled.
            offIDReader();
            if (mSerialPort != null) {
                Log.e("onDestroy", "mSerialPort=" + mSerialPort);
                mSerialPort.close();
                mSerialPort = null;
            }
            if (mReadThread != null) {
                Log.e("onDestroy", "mReadThread=" + mReadThread);
                // ReadThread checks the interrupt only between reads; with mmInStream already null
                // it returns on its next pass.
                mReadThread.interrupt();
                mReadThread = null;
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            mActivity = null;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeControl();
        }
    }

    //打开串口
    public void conn() {
        // Opens the port once at 115200 baud; later calls do nothing while mSerialPort is set. If
        // opening throws, mSerialPort stays null and the next read() calls conn() again.
        try {
            if (mSerialPort == null) {
                mSerialPort = new SerialPort(new File("/dev/ttyHSL2"), 115200, 0);
                mmOutStream = mSerialPort.getOutputStream();
                mmInStream = mSerialPort.getInputStream();
                // The reader is switched on only after both streams are in place.
                onIDReader();
            }
        } catch (IOException e) {
        }
    }

    /**
     * 调用读取
     */
    public void read() {
        // With no port, this call only opens it and writes cmd_weak, so the thread and the find
        // command wait for a later call. With a port, it starts ReadThread on first use and sends
        // find. Any exception ends in a toast.
        try {
            if (mSerialPort == null) {
                try {
                    conn();
                    mmOutStream.write(cmd_weak);
                } catch (IOException e) {
                    ToastUtil.show("异常了");
                    e.printStackTrace();
                }
            } else {
                // The thread is created once and reused across cycles until close() or
                // destroyClose() clears it.
                if (mReadThread == null) {
                    mReadThread = new ReadThread();
                    mReadThread.start();
                }
                if (mmInStream == null || mmOutStream == null) {
                    DisplayError("open fail");
                    return;
                }
                Log.d("idreader", "btread");
                ReadCard();
            }
        } catch (Exception e) {
            ToastUtil.show("身份证读取失败");
            e.printStackTrace();
        }

    }

    public void read1() {
    }

    /**
     * 在子线程中接收串口数据并处理
     */
    private class ReadThread extends Thread {

        @Override
        public void run() {
            super.run();
            // Loops until it is interrupted, the stream is null or a read fails. Each pass blocks
            // for up to 64 bytes and passes on only reads that returned data. A new buffer on each
            // pass keeps earlier chunks intact.
            while (!isInterrupted()) {
                int size;
                try {
                    byte[] buffer = new byte[64];
                    InputStream in = mmInStream;
                    if (in == null)
                        return;
                    size = in.read(buffer);
                    if (size > 0) {
                        onDataReceived(buffer, size);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    public void sendCmd_find() {
        Log.d("idreader", "sendCmd_find");

        // The state is set before the write, so a reply that comes back at once is handled as a
        // find reply. read() checks both streams before it reaches this method.
        cmdState = CMD_STATE_FIND;
        try {
            byte[] cmd = { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96,0x69,
                    0x00,0x03,0x20,0x01,0x22 };
            mmOutStream.write(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendCmd_select() {
        Log.d("idreader", "sendCmd_select");

        // Same pattern as find, except that the write is skipped when the stream is gone.
        cmdState = CMD_STATE_SELECT;
        try {
            byte[] cmd = { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96,0x69,
                    0x00,0x03,0x20,0x02,0x21 };
            OutputStream out = mmOutStream;
            if (out != null)
                out.write(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendCmd_read() {
        Log.d("idreader", "sendCmd_read");

        // From here on, replies are collected into recData until more than 1295 bytes have
        // arrived.
        cmdState = CMD_STATE_READ;
        try {
            byte[] cmd = { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96,0x69,
                    0x00,0x03,0x30,0x01,0x32 };
            OutputStream out = mmOutStream;
            if (out != null)
                out.write(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void ReadCard() {
        sendCmd_find();
    }

    /**
     * Message 2321 is posted in every case while mHandler is set, carrying whatever this parse
     * stored in decodeInfo. A failed parse leaves its slots null, which the handler treats as failure.
     */
    private void parseCardInfo() {
        Log.d("idreader", "parseCardInfo " + recData[9]);
        // A fresh array for each parse, so the handler never sees fields from an earlier card.
        decodeInfo = new String[10];

        // parse card info
        if (recData[9] != (byte) 0x90) {
            // The 2321 message below is still posted in this case, with every slot null.
            DisplayError("parsing fail");
        } else {
            byte[] NameData = new byte[256];
            // Copies the 256 bytes that start at offset 14: recData[14] goes to NameData[0] and
            // recData[269] to NameData[255].
            for (int i = 0; i < 256; i++) {
                NameData[i] = recData[i + 14];
            }

            try {
                String tmp = new String(NameData, "UTF16-LE");

                String strmsg = new String(tmp.getBytes("UTF-8"));
                Log.e("aaaa", "===one==" + mReadThread.isInterrupted());
                // The fields are consecutive slices from index 0 to 128. If the text is shorter,
                // substring throws, the catch logs it, and the slots from that field on stay null.
                decodeInfo[0] = strmsg.substring(0, 15);// 姓名
                decodeInfo[1] = strmsg.substring(15, 16);// 性别
                decodeInfo[2] = strmsg.substring(16, 18);// 民族
                decodeInfo[3] = strmsg.substring(18, 26);// 出生日期
                decodeInfo[4] = strmsg.substring(26, 61);// 地址
                decodeInfo[5] = strmsg.substring(61, 79);// 身份证号
                decodeInfo[6] = strmsg.substring(79, 94);// 签发部门
                decodeInfo[7] = strmsg.substring(94, 102);// 生效时间
                decodeInfo[8] = strmsg.substring(102, 111);// 失效时间
                decodeInfo[9] = strmsg.substring(111, 128);

                // Only the exact code "1" maps to g_man; any other value, including a blank, maps
                // to g_woman.
                if ("1".equals(decodeInfo[1])) {
                    decodeInfo[1] = mActivity.getResources().getString(R.string.g_man);
                } else {
                    decodeInfo[1] = mActivity.getResources().getString(R.string.g_woman);
                }

                // A two-character code such as "01" parses to 1 and looks up mList.get(1).
                // Non-numeric text throws, which leaves the raw code in slot 2 and skips the photo
                // step.
                int nation = Integer.parseInt(decodeInfo[2].toString());
                decodeInfo[2] = decodeNation(nation);


                Log.d("cvr", "image decode start");
                // Init must return 0 before unpack. The first 1295 received bytes, all present
                // because the threshold is over 1295, are copied into a 1384-byte buffer. An
                // unpack result other than 1 is only logged.
                if (0 == IDCReaderSDK.Init()) {
                    byte[] CardData = new byte[1384];
                    byte[] setDevAuthType = new byte[] { 5, 0, 1, 0, 0x5B, 3,
                            0x33, 1, 0x5A, (byte) 0xB3, 0x1E, 0 };
                    for (int i = 0; i < 1295; i++) {
                        CardData[i] = recData[i];
                    }

                    if (1 != IDCReaderSDK.unpack(CardData, setDevAuthType)) {
                        Log.e("cvr", "unpack  fail");
                    }
                } else {
                    Log.e("cvr", "IDCReaderSDK.Init fail");
                }
            } catch (Exception e) {
                e.printStackTrace();

            }


        }
        Message msg = new Message();
        msg.what = 2321;
        msg.obj = decodeInfo;
        BaseHandler handler = mHandler;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Codes 1 to 56 index mList, and codes 97 and 98 come from their own resources; any other code
     * yields a single space. With mList null, it posts an error and returns an empty string.
     */
    private String decodeNation(int code) {
        if (mList == null) {
            DisplayError("Not found nation code");
            return "";
        }

        Log.d("idreader", "code " + code);

        String nation = mList.get(0);
        if (code >= 1 && code <= 56)
            nation = mList.get(code);
        else if (code == 97)
            nation = mActivity.getResources().getString(R.string.case_97_nation);
        else if (code == 98)
            nation = mActivity.getResources().getString(R.string.case_98_nation);
        else
            nation = " ";

        Log.d("idreader", "nation " + nation);

        return nation;
    }

    /**
     * Switches the reader on with idreaderon(1) through the open port; without a port it does
     * nothing.
     */
    public void onIDReader() {
        Log.d("wii-app", "+ onIDReader");
        if (mSerialPort != null) {
            Log.d("wii-app", " - onIDReader");
            mSerialPort.idreaderon(1);
        }
    }

    /**
     * Switches the reader off with idreaderon(0); without a port it does nothing.
     */
    public void offIDReader() {
        Log.d("wii-app", "+ offIDReader");
        if (mSerialPort != null) {
            Log.d("wii-app", "- offIDReader");
            mSerialPort.idreaderon(0);
        }
    }

    /**
     * Like close() but without offIDReader, power-off or clearing handler messages. The port is
     * closed only when both streams were set.
     */
    public void destroyClose() {
        try {
            Log.d("wii-app", "+ onDestroy");
            if (mmInStream == null || mmOutStream == null) {
                Log.d("wii-app", "mmInStream or mmOutStream is null");
            } else {
                if (mmOutStream != null) {
                    mmOutStream.close();
                    mmOutStream = null;
                }
                if (mmInStream != null) {
                    mmInStream.close();
                    mmInStream = null;
                }
                if (mSerialPort != null) {
                    mSerialPort.close();
                    mSerialPort = null;
                }
            }
            if (mReadThread != null) {
                mReadThread.interrupt();
                mReadThread = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
