package com.mileno.core.utils

import android.content.Context
import android.text.TextUtils
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

object MmkvUtils {
  private const val TAG = "MmkvUtils"

  /**
   * Volatile fields with double-checked locking create each instance once and publish it to all
   * threads.
   */
  @Volatile
  private var sDefaultMmkv: MMKV? = null

  @Volatile
  private var sMultiProcessMmkv: MMKV? = null

  /**
   * Initializes MMKV, loading its native library through ReLinker.
   *
   * @param context Context instance, recommended to be `Application`.
   */
  fun initialize(context: Context) {
    // ReLinker loads MMKV's native library in place of the default loader.
    MMKV.initialize(context) { libName ->
      ReLinker.loadLibrary(context, libName)
    }
  }

  fun multiProcessMmkv(): MMKV {
    if (sMultiProcessMmkv == null) {
      synchronized(this) {
        if (sMultiProcessMmkv == null) {
          ensureInitialized()
          // Multi-process mode lets several processes of the app share this file.
          sMultiProcessMmkv = MMKV.mmkvWithID("MultiProcessMmkv", MMKV.MULTI_PROCESS_MODE)
        }
      }
    }

    return sMultiProcessMmkv!!
  }

  fun defaultMMKV(): MMKV {
    if (sDefaultMmkv == null) {
      synchronized(this) {
        if (sDefaultMmkv == null) {
          ensureInitialized()
          sDefaultMmkv = MMKV.defaultMMKV()
        }
      }
    }
    return sDefaultMmkv!!
  }

  fun ensureInitialized() {
    // An empty root dir means MMKV is not initialized yet; this fallback uses the global context
    // and MMKV's default native loading, not ReLinker.
    if (TextUtils.isEmpty(MMKV.getRootDir())) {
      MMKV.initialize(ContextUtils.context)
    }
  }


  /**
   * Encode this key-value pair into the multi-process MMKV instance. Only supports `String` values.
   *
   * @param key     The key used to identify this value.
   * @param value   The content of this item to save, can be null.
   * @return `true` if the value is committed to filesystem, `false` otherwise.
   */
  fun encodeMultiProcess(key: String?, value: String?): Boolean {
    return multiProcessMmkv().encode(key, value)
  }

  fun decodeMultiProcess(key: String?): String? {
    return multiProcessMmkv().decodeString(key)
  }

  /**
   * Only String, Boolean, Float, Int and Long are stored; null or any other type, such as Double,
   * writes nothing and returns false.
   */
  fun encode(key: String, value: Any?): Boolean {
    if (value != null) {
      when (value) {
        is String -> {
          return defaultMMKV().encode(key, value)
        }
        is Boolean -> {
          return defaultMMKV().encode(key, value)
        }
        is Float -> {
          return defaultMMKV().encode(key, value)
        }
        is Int -> {
          return defaultMMKV().encode(key, value)
        }
        is Long -> {
          return defaultMMKV().encode(key, value)
        }
      }
    }
    return false
  }

  fun decodeString(key: String?) = defaultMMKV().decodeString(key)

  fun decodeString(key: String?, defaultValue: String?) = defaultMMKV().decodeString(key, defaultValue)

  fun decodeLong(key: String?) = defaultMMKV().decodeLong(key)

  fun decodeInt(key: String?) = defaultMMKV().decodeInt(key)

  fun decodeInt(key: String?, defaultValue: Int) = defaultMMKV().decodeInt(key, defaultValue)

  fun decodeLong(key: String?, defaultValue: Long) = defaultMMKV().decodeLong(key, defaultValue)

  fun decodeBool(key: String?) = defaultMMKV().decodeBool(key)

  fun decodeBool(key: String?, defaultValue: Boolean) = defaultMMKV().decodeBool(key, defaultValue)

  fun remove(key: String?) = defaultMMKV().removeValueForKey(key)

}
