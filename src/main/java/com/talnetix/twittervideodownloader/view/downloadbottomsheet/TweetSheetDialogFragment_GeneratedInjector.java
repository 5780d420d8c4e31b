/*
 * Declares the method Hilt uses to inject TweetSheetDialogFragment's fields.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet;

public interface TweetSheetDialogFragment_GeneratedInjector {
  void injectTweetSheetDialogFragment(TweetSheetDialogFragment tweetSheetDialogFragment);
}
