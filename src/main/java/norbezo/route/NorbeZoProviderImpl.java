/*
 * Android service provider registered with ARouter. init(Context) stores the context;
 * initThirdParty() then starts InitThirdIntentService and initializes the SDK helper with that
 * context.
 */
package norbezo.route;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.export_module_norbezo.provide.NorbeZoProvide;
import com.elvivan.implement_module_norbezo.service.InitThirdIntentService;
import com.elvivan.implement_module_norbezo.utils.meis.MeisSdkHelper;

@Route(path = "/norbezo/service")
public class NorbeZoProviderImpl implements NorbeZoProvide {
    private Context context;

    @Override
    public void initThirdParty() {
        // Requires an earlier init call: without one, context is null and this line throws.
        context.startService(new Intent(context, InitThirdIntentService.class));
        MeisSdkHelper.initSdk(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
