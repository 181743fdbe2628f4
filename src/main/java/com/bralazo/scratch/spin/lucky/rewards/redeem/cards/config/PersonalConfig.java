/*
 * Singleton preferences store whose only action forwards personal center card config to
 * SettingsStore.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

/**
 * Preferences for the personal center configuration.
 */
public class PersonalConfig extends PrefsStore {

  private final static PersonalConfig INSTANCE =
      new PersonalConfig("com.bralazo.scratch.spin.lucky.rewards.redeem.cards.PERSONAL_CONFIG");

  public static PersonalConfig getInstance() {
    return INSTANCE;
  }

  private PersonalConfig(String fileName) {
    super(fileName);
  }

  /**
   * Null or empty strings are skipped, keeping the cards saved earlier. Nothing is written to this
   * store's own preferences file.
   */
  public void saveConfig(String config) {
    if (android.text.TextUtils.isEmpty(config)) {
      return;
    }
    SettingsStore.savePersonalCenterCards(config);
  }
}
