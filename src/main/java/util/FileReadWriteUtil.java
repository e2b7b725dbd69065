/*
 * Keeps app settings in a properties file inside the app's data directory, held in one shared
 * static Properties object. loadConfig must run before getValue or setValue, because it creates
 * that object and sets the file path.
 */
package util;

import android.content.Context;

import com.alvotec.dragon.MainActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Properties;

public class FileReadWriteUtil {
	private static Properties prop;  
	private static String config_file;  
	public static void loadConfig(Context context) {  
	    // Only the first call creates the object and path; later calls reload into the same
	    // object, so loaded keys merge with existing ones.
	    if(config_file == null){  
	        prop = new Properties();  
	        config_file = context.getApplicationInfo().dataDir+"/myConfig.properties";  
	    }  
	    try {  
	        FileInputStream fis = new FileInputStream(config_file);  
	        //以UTF-8进行Reader解码，避免乱码。  
	        prop.load(new InputStreamReader(fis, "utf-8"));  
	        fis.close();
	    } catch (Exception e) {  
	    	// No readable config yet: write the default game version
	        setValue("gameVersion", MainActivity.gameVersion);  
	        e.printStackTrace();  
	    }  
	}  
	public static String getValue(String key){  
	    return prop.getProperty(key);  
	}  
	/**
	 * Returns the value on success, or null if opening or writing the file throws.
	 */
	public static String setValue(String key,String value){  
	    try {  
	        // Opening truncates the file, so store rewrites every property, not only this key.
	        OutputStream fos = new FileOutputStream(config_file);  
	        prop.setProperty(key, value);  
	        prop.store(fos, "Update '" + key + "' value");  
	        fos.flush();  
	        fos.close();  
	        return value;  
	    } catch (Exception e) {  
	        return null;  
	    }
	}  
}
