/*
 * MainActivity.TabSwitchListener that forwards every tab switch, with its tab number unchanged, to
 * the activity's selectTabFromAddMenu.
 */
package com.elvivan.aipaint.entrance.activity;

class TabSelectForwarder1 implements MainActivity.TabSwitchListener {
   final MainActivity activity;

   TabSelectForwarder1(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTabSwitch(int tab) {
      this.activity.selectTabFromAddMenu(tab);
   }
}
