/*
 * Declares the single method Hilt uses to inject a PrivateMessageFragment.
 */
package com.renvotec.framwork.privatemessage.fragment;

public interface PrivateMessageFragment_GeneratedInjector {
  void injectPrivateMessageFragment(PrivateMessageFragment privateMessageFragment);
}
