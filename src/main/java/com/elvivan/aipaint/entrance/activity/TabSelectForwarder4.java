/*
 * Forwards each tab switch to the owning MainActivity's selectTabFromAddMenu without changing the
 * tab number.
 */
package com.elvivan.aipaint.entrance.activity;

class TabSelectForwarder4 implements MainActivity.TabSwitchListener {
   final MainActivity activity;

   TabSelectForwarder4(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTabSwitch(int tab) {
      this.activity.selectTabFromAddMenu(tab);
   }
}
