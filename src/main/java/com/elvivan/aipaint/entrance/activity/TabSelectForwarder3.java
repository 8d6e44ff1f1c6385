/*
 * TabSwitchListener bound to one MainActivity; every switched tab number goes unchanged to
 * selectTabFromAddMenu.
 */
package com.elvivan.aipaint.entrance.activity;

class TabSelectForwarder3 implements MainActivity.TabSwitchListener {
   final MainActivity activity;

   TabSelectForwarder3(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTabSwitch(int tab) {
      this.activity.selectTabFromAddMenu(tab);
   }
}
