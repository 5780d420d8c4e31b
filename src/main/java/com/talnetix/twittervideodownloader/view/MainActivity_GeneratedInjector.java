/*
 * Declares the method Hilt calls to inject MainActivity's dependencies.
 */
package com.talnetix.twittervideodownloader.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
