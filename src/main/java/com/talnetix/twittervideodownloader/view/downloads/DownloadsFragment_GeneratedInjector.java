/*
 * Declares the method Hilt calls to inject DownloadsFragment's dependencies.
 */
package com.talnetix.twittervideodownloader.view.downloads;

public interface DownloadsFragment_GeneratedInjector {
  void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
