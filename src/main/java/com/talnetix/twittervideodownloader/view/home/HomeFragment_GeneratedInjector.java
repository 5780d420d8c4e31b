/*
 * Declares the method through which a HomeFragment instance receives its injected dependencies.
 */
package com.talnetix.twittervideodownloader.view.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
