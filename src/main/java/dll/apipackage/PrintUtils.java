/*
 * Printer helpers: one switches a USB line by writing to a sysfs GPIO file, and the other turns a
 * printer response code into a toast. The class constants are the response codes decodeRspCode
 * compares against. Some conditions have two codes, such as 11 and -4002 for no paper, and both
 * give the same message.
 */
package dll.apipackage;

import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.common.utils.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PrintUtils {
	//打印机未初始化
	public final static int CODE_PRINTER_NOT_INIT = -1;
	//发送错误
	public final static int CODE_PRINTER_SEND_ERROR_1 = 1;
	//打印机通讯失败
	public final static int CODE_PRINTER_ERROR_SOCKET = 19;
	//无纸
	public final static int CODE_PRINTER_NO_PAPER = 11;
	//打印过热
	public final static int CODE_PRINTER_TOO_HOT = 12;
	//打印机低温
	public final static int CODE_PRINTER_LOW_TEMPERATURE = 13;
	//打印机通讯失败
	public final static int CODE_PRINTER_NOT_COMMUNICATION = 102;
	// 打印模板未设置
	public final static int CODE_NO_TEMPLATE = -99;
	//通讯失败│接受失败
	public final static int CODE_PRINTER_COMMUNICATION_ERROR_1004 = -1004;
	//打印机过热
	public final static int CODE_PRINTER_TOO_HOT_4005 = -4005;
	//接收错误
	public final static int CODE_PRINTER_RECEIVE_ERROR_1002 = -1002;
	//发送错误
	public final static int CODE_PRINTER_SEND_ERROR_1001 = -1001;
	//打印机未装字库
	public final static int CODE_PRINTER_NO_FONT_4007 = -4007;
	//打印缓冲溢出
	public final static int CODE_PRINTER_BUFFER_OVERFLOW_4008 = -4008;
	//打印机无纸
	public final static int CODE_PRINTER_NO_PAPER_4002 = -4002;
	//打印盖关闭
	public final static int CODE_PRINTER_COVER_CLOSED_4009 = -4009;
	//电池电量过低，不能打印
	public final static int CODE_PRINTER_LOW_BATTERY_4011 = -4011;

	/**
	 * Writes "1" to enable or "0" to disable the line whose number is usbId; failures are printed
	 * and swallowed, so the caller gets no result.
	 */
	public static void setUsbEnabled(int usbId, boolean enable) {

		FileWriter mPrintFW = null;

		String mStringPath = "";
		// For usbId 5 the first path tried is /sys/class/gpio/gpio5/value.
		String sPath = "/sys/class/gpio/gpio" + usbId + "/value";
		mStringPath = new String(sPath);

		File mOsdFile = new File(mStringPath);

		try {
			// When the standard GPIO value file is missing, the gpiocontrol node for the same
			// number is used; if that one is also missing, the FileWriter throws into the catch.
			if (!mOsdFile.exists()) {
				sPath = "/sys/class/gpiocontrol/gpiocontrol/gpiocontrol" + usbId;
				mStringPath = new String(sPath);
				mOsdFile = new File(mStringPath);
			}
			mPrintFW = new FileWriter(mOsdFile);
			if (enable) {

				mPrintFW.write("1");
			} else {

				mPrintFW.write("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {

				// Flush and close run on success and on failure, so the file handle is released
				// either way.
				if (mPrintFW != null) {
					mPrintFW.flush();
					mPrintFW.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Logs the code, then shows one toast. Each known code has its own message; 19 and 102 share
	 * the communication-failure text, and any other code, 0 included, shows "未知失败".
	 */
	public static void decodeRspCode(int rspCode) {
		Logger.show("decodeRspCode", rspCode + "");

		if(rspCode == CODE_PRINTER_LOW_BATTERY_4011){
			BaseApplication.showToast("电池电量过低，不能打印");
		}else if(rspCode == CODE_PRINTER_TOO_HOT_4005){
			BaseApplication.showToast("打印机过热");
		}else if(rspCode == CODE_PRINTER_NO_PAPER_4002){
			BaseApplication.showToast("打印机无纸");
		}else if(rspCode == CODE_PRINTER_COMMUNICATION_ERROR_1004){
			BaseApplication.showToast("通讯失败│接受失败");
		}else if(rspCode == CODE_NO_TEMPLATE){
			BaseApplication.showToast("打印模板未设置");
		}else if(rspCode == CODE_PRINTER_NOT_INIT){
			BaseApplication.showToast("打印机未初始化");
		}else if(rspCode == CODE_PRINTER_SEND_ERROR_1){
			BaseApplication.showToast("发送错误");
		}else if(rspCode == CODE_PRINTER_ERROR_SOCKET || rspCode == CODE_PRINTER_NOT_COMMUNICATION){
			BaseApplication.showToast("打印机通讯失败");
		}else if(rspCode == CODE_PRINTER_RECEIVE_ERROR_1002){
			BaseApplication.showToast("接收错误");
		}else if(rspCode == CODE_PRINTER_SEND_ERROR_1001){
			BaseApplication.showToast("发送错误");
		}else if(rspCode == CODE_PRINTER_NO_PAPER){
			BaseApplication.showToast("打印机无纸");
		}else if(rspCode == CODE_PRINTER_TOO_HOT){
			BaseApplication.showToast("打印机过热");
		}else if(rspCode == CODE_PRINTER_COVER_CLOSED_4009){
			BaseApplication.showToast("打印盖关闭");
		}else if(rspCode == CODE_PRINTER_BUFFER_OVERFLOW_4008){
			BaseApplication.showToast("打印缓冲溢出");
		}else if(rspCode == CODE_PRINTER_NO_FONT_4007){
			BaseApplication.showToast("打印机未装字库");
		}
		else{
			BaseApplication.showToast("未知失败");
		}
	}
}
