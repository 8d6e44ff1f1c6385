/*
 * Defines the MVP contract for a screen of SamePersonBean entries. The presenter exposes reload
 * and loadPersons, and the view takes lists through showPersons or appendPersons.
 */
package app.contract4;

import com.elvivan.module.common.bean.SamePersonBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class SamePersonContract {

    public interface SamePersonPresenter extends Presenter2<SamePersonView>{
        public void reload();
        public void loadPersons() ;
    }

    public interface SamePersonView extends BaseView{

        public void showPersons(List<SamePersonBean> persons) ;
        public void appendPersons(List<SamePersonBean> persons) ;
    }
}
