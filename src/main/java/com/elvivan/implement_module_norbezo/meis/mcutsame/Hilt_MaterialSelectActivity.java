/*
 * Activity base that injects dependencies into itself once a context exists. The constructor
 * registers a context-available listener that calls inject(). inject() then fetches the component
 * from the component manager, casts it to MaterialSelectInjector and hands it this activity. The
 * component manager is built lazily, at most once, and is shared by every later call to
 * generatedComponent(). The view-model factory is also routed through Hilt's activity factory.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseBindingActivity;

abstract class Hilt_MaterialSelectActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder  {
	
    private final Object componentLock = new Object();
    /**
     * Set before injecting so that repeated context callbacks or subclass calls inject only once.
     */
    private boolean injected = false;
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    
    Hilt_MaterialSelectActivity() {
        registerContextListener();
    }
    
    private void registerContextListener() {
    	addOnContextAvailableListener(new OnContextAvailableListener() {
	        @Override
	        public void onContextAvailable(Context context) {
	            inject();
	        }
	    });
    }
    
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager( this);
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so that Hilt view models come from the component, while other
      // view models fall back to super's factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MaterialSelectInjector) generatedComponent()).injectMaterialSelectActivity(
            	((MaterialSelectActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
    
	/**
	 * @return The component manager for this activity, created lazily on first use.
	 */
	@Override
	public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				// The second null check inside the lock stops two threads that both saw null from
				// each creating a manager, and the volatile field makes the stored manager visible
				// to all threads.
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	
	@Override
	public final Object generatedComponent() {
	    return componentManager().generatedComponent();
	}
	
}
