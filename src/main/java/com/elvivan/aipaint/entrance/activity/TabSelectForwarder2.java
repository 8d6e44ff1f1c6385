/*
 * Listener that relays each onTabSwitch call to MainActivity.selectTabFromAddMenu, passing the
 * same tab value.
 */
package com.elvivan.aipaint.entrance.activity;

class TabSelectForwarder2 implements MainActivity.TabSwitchListener {
   final MainActivity activity;

   TabSelectForwarder2(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTabSwitch(int tab) {
      this.activity.selectTabFromAddMenu(tab);
   }
}
