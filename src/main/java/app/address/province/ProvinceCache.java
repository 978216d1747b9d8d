/*
 * Lazily creates one process-wide ProvinceCache on the first getInstance call, so every caller
 * shares the same province list.
 */
package app.address.province;

import com.wx.calendar.swing.bean.AdressProvince;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the province list.
 */
public class ProvinceCache {

    public volatile static ProvinceCache instance;

    //省份信息
    public List<AdressProvince> provinces = new ArrayList<>();

    public static ProvinceCache getInstance(){
        if (instance == null) {
            synchronized (ProvinceCache.class){
                // Rechecking under the class lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ProvinceCache();
                }
            }
        }
        return instance;
    }
}
