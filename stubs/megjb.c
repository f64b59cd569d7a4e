/* Stand-in for libmegjb, the carrier billing SDK's native library, which can't be had here.
 * It is empty: the build makes libmegjb.so from it so that System.loadLibrary("megjb") loads a
 * real library. */
