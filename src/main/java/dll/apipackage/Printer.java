/*
 * Java bridge to the native printer library. The library is loaded once, when the class
 * initializes. Most methods are raw native calls. Two wrappers convert Java data first: text is
 * encoded based on which font file is found on the device, and a Bitmap is packed into a one-bit
 * dot buffer with a five-byte size header for Dll_PrnLogo. The font file size is cached in a
 * static field and shared by all text calls.
 */
package dll.apipackage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.evnovo.highwayplatform.common.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Printer {
	/**
	 * Size of the first non-empty font file found; 0 means not found yet, so the lookup is
	 * repeated on the next text call.
	 */
	private static long fileSize = 0;
	static {
		try{
			System.loadLibrary("printer_dll");
		}
		catch(UnsatisfiedLinkError e){
			// A load failure is only logged, so the class still initializes; a later call to any
			// native method then throws UnsatisfiedLinkError.
			Logger.show("okgo", "so报错");
		}
	}
	/**
	 * One-bit-per-pixel image: m_iRowBytes bytes per row, m_iHeight rows, most significant bit
	 * first.
	 */
	private static class PrinterBitmap{
		public byte[] m_pDotByteBuffer = null;
		public int	  m_iRowBytes = 0;
		public int    m_iWidth    = 0;    //这个函数转换出来的图的宽，像素为单位
		public int    m_iHeight   = 0;    //高(像素为单位)
	}
	
		public static native int Dll_PrnInit();
		public static native int Dll_PrnStart();
		public static native int Dll_PrnSetGray(byte iLevel);
		private static native int Dll_PrnStr(byte[] sVal);
		public static native int Dll_PrnLogo(byte[] sVal);
		public static native int Dll_PrnStep(int iStep);
		public static native int Dll_PrnGetDotLen();
		public static native int Dll_TestTfCard();
		public static native int Dll_PrnSetMode(byte mode);
		public static native int Dll_PrnGetMode(byte[] mode);
		public static native int Dll_PrnSetSpace(byte xAddData, byte yMultiData);
		public static native int Dll_PrnSetLeftIndent(int indent);
		public static native int Dll_PrnSetFont(byte hzFontType, byte asciiFontType, byte fontAattr);
		public static native int Dll_PrnGetFont(byte[] hzFontType, byte[] asciiFontType, byte[] fontAattr);

		public static native int Dll_PrnGetRow();
		public static native int Dll_PrnGetTranBuff(byte[] buff);
		
		/**
		 * Returns the stream's available() count as the size, or 0 when the file is missing or
		 * opening it fails.
		 */
		public static long getFileSize(File f) {
            long size = 0;
            FileInputStream fis = null;
            try {
                if (f.exists()) {  
                    fis = new FileInputStream(f);  
                    size = fis.available();  
                }
                else{
                	return 0;
                }
                
            } catch (Exception e) {  
                e.printStackTrace();  
            }finally {
        		try {  
        			if(fis != null){
        				fis.close();  
        			}
        		}catch (IOException e) {  
                    e.printStackTrace();  
                }  
            }
            
			return size;  
        }
		
	public static int Dll_PrnStr(String sVal) {	
		byte[] pData = null;
		try {
			// The four locations are probed in order and the first non-zero size is kept, so later
			// calls skip the lookup.
			if(fileSize == 0){
				File fontFile = new File("/data/font/UnifouFont.bin");
				try {
					fileSize = getFileSize(fontFile);
					if(fileSize == 0){
						fontFile = new File("/system/font/PartnerFont.bin");
						fileSize = getFileSize(fontFile);
						if(fileSize == 0){
							fontFile = new File("/system/font/UnifouFont.bin");
							fileSize = getFileSize(fontFile);
							if(fileSize == 0){
								fontFile = new File("/sdcard/UnifouFont.bin");
								fileSize = getFileSize(fontFile);
							}
						}
					}
		        } catch (Exception e) {  
		            System.out.println("复制单个文件操作出错");  
		            e.printStackTrace();  
		        }
			}
			Log.d("fileSize:", fileSize + "");
			// Only this exact cached size selects GBK; any other value, including 0, encodes the
			// text as UTF-16 big-endian with no byte-order mark.
			if(fileSize == 2725144){
				pData = sVal.getBytes("GBK");
			}
			else{
				pData = sVal.getBytes("UnicodeBigUnmarked");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Returns the native result.
		return Dll_PrnStr(pData);
	}
	
	public static int Dll_PrnBmp(Bitmap bitmap) {
		//直接打印bitmap
		PrinterBitmap bitmap_1 = Bitmap2PrintDot(bitmap);

		int iSize = 5;
		// The buffer is a five-byte header followed by the dot rows; a 384x100 image with 48 row
		// bytes needs 5 + 4800 = 4805 bytes.
		iSize += bitmap_1.m_iHeight*bitmap_1.m_iRowBytes;
		byte[] lpBitmapBuffer = new byte[iSize];

		//对打印机DLL做整形处理，注意是int 变byte高位在前，低位在后
		System.arraycopy(bitmap_1.m_pDotByteBuffer, 0, lpBitmapBuffer, 5, bitmap_1.m_iHeight*bitmap_1.m_iRowBytes);
		// Width and height are stored high byte first; width 384 gives bytes 1 and 128. Byte 4 is
		// never set, so it stays 0.
		lpBitmapBuffer[0] = (byte) (bitmap_1.m_iWidth / 256);
		lpBitmapBuffer[1] = (byte) (bitmap_1.m_iWidth % 256);
		lpBitmapBuffer[2] = (byte) (bitmap_1.m_iHeight / 256);
		lpBitmapBuffer[3] = (byte) (bitmap_1.m_iHeight % 256);
	
		return 	Dll_PrnLogo(lpBitmapBuffer);
	}
		
	/**
	 * Packs each row into (width+7)/8 bytes; a width of 20 gives 3 bytes, and the last 4 bits of
	 * each row stay 0.
	 */
	private static PrinterBitmap Bitmap2PrintDot(Bitmap bMap)
	{
		PrinterBitmap bmp = null;
		int 	bx,by,bw=0,bh=0; 
		int 	iCount1; 
		double 	dValue;
		byte[] 	psBuffer = null;
		
		bw = bMap.getWidth(); 
		bh = bMap.getHeight(); 
		Log.i("iW = ", Integer.toString(bw));
		Log.i("iH = ", Integer.toString(bh));
		int 	iRowBytes = (bw+7) / 8 ;
		Log.i("iRowBytes = ", Integer.toString(iRowBytes));
		int 	iBufferSize = iRowBytes * bh;
		Log.i("iBufferSize = ", Integer.toString(iBufferSize));
		psBuffer = new byte[iBufferSize];
		for(int i=0; i< iBufferSize; i++){
			psBuffer[i] = 0;
		}

		// 横向扫描
		for(by=0;by<bh;by++) //每行
		{ 
			for(bx=0;bx<iRowBytes;bx++)//多少个八点的倍数
			{
				for(iCount1 = 0; iCount1 < 8; iCount1++){
					if((bx*8+iCount1)<bw){
						// Only pixels exactly equal to opaque Color.BLACK set a bit; dark grey or
						// semi-transparent black prints blank.
						if(Color.BLACK == bMap.getPixel(bx*8+iCount1, by))
						{
							// Column offset iCount1 maps to bit 7-iCount1, so the leftmost pixel
							// of a byte adds 128 and the rightmost adds 1.
							dValue = Math.pow(2, 7-iCount1); 
							psBuffer[by*iRowBytes+bx] += (int) dValue;
						}
					}
					else{
						// Stops at the image's right edge inside the last, partly filled byte of a
						// row.
						break;
					}
				}
			}
		}

		bmp = new PrinterBitmap();
		bmp.m_pDotByteBuffer = psBuffer;
		bmp.m_iRowBytes = iRowBytes;
		bmp.m_iWidth = bMap.getWidth();
		bmp.m_iHeight = bMap.getHeight();
		
		return bmp;
	}
}
