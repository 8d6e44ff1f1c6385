/*
 * Lets around-advice resume the wallpaper-setting body; run ignores the args it is passed and uses
 * only the state captured at construction.
 */
package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured activity, item and join point.
public class ArtImmersiveInvoker extends AroundClosure {

  public ArtImmersiveInvoker(Object[] objArr) {
    super(objArr);
  }

  @Override
  public Object run(Object[] args) {
    // The state array must hold the activity, the item and the join point in that order, or the
    // casts throw.
    Object[] objArr = this.state;
    ArtImmersiveActivity.doWallpaperSet((ArtImmersiveActivity) objArr[0], (HomeRecycleViewBean) objArr[1],
        (JoinPoint) objArr[2]);
    return null;
  }
}
