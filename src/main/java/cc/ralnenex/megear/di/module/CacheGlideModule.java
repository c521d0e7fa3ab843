/*
 * Configures Glide for the app with manifest parsing turned off. It sets a 20 MiB in-memory LRU
 * resource cache and a 100 MiB disk cache named imgCache. The disk cache goes on external storage
 * when that storage is mounted, and in the app's internal cache directory otherwise.
 */
package cc.ralnenex.megear.di.module;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public class CacheGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 104857600 bytes is 100 × 1024 × 1024, or 100 MiB. This ceiling is shared by every disk
        // cache factory built below; the memory cache's 20971520 is likewise 20 × 1024 × 1024.
        int MAX_DISK_CACHE_SIZE = 104857600;

        //设置内存缓存
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(20971520));
        //设置磁盘缓存大小
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "imgCache", MAX_DISK_CACHE_SIZE));


        // The storage state is read once, when Glide applies its options. Mounted external storage
        // selects a DiskLruCacheFactory at a fixed path, and any other state selects the
        // internal-cache factory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {  // 存在sdcard
            String fileName =  "imgCache";
            String diskCacheDir;
            // The path is the external storage root followed by "/imgCache"; for example, a root
            // of /storage/emulated/0 gives /storage/emulated/0/imgCache.
            diskCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName;
            builder.setDiskCache(new com.bumptech.glide.load.engine.cache.DiskLruCacheFactory(diskCacheDir, MAX_DISK_CACHE_SIZE));
        } else {   // 不存在sdcard
            builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "imgCache", MAX_DISK_CACHE_SIZE));
        }
    }
}
