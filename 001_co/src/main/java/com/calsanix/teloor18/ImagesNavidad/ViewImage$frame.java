/*
 * Dispatches the Kawa procedure calls of the ViewImage form by selector number. For each arity,
 * matchN checks the arguments, stores them in the CallContext with pc set to the argument count
 * and returns 0, and applyN with the same selector calls the matching static ViewImage method or
 * instance method on $main. A selector must appear in both the match and the apply switch of one
 * arity; any selector not listed falls through to ModuleBody. Selectors are grouped by arity: none
 * for 15 to 34, 36 to 40 and 42 to 47, one for 1, 3, 5, 10, 11, 12 and 35, two for 2, 3, 6, 7, 9
 * and 14, three for 48 and four for 8, 13 and 41.
 */
package com.calsanix.teloor18.ImagesNavidad;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * $main is the form instance that every instance-method case calls. Nothing in this class assigns
 * it, so it must be set before any apply method reaches one of those cases.
 */
public class ViewImage$frame extends ModuleBody{ ViewImage $main;

	@Override
	public int match0(ModuleMethod methodName, CallContext callContext) {
		switch (methodName.selector) {
			case 15:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 16:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 17:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 18:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 19:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 20:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 21:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 22:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 23:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 24:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 25:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 26:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 27:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 28:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 29:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 30:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 31:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 32:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 33:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 34:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			// Selector 35 is absent because it takes one argument and is matched in match1. In the
			// same way 41, which takes four, is matched in match4.
			case 36:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 37:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 38:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 39:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 40:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 42:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 43:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 44:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 45:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 46:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
			case 47:
				callContext.proc = methodName;
				callContext.pc=0;
				return 0;
		}
		// Any other selector is left to ModuleBody's default handling.
		return super.match0(methodName, callContext);
	}



	@Override
	public Object apply0(ModuleMethod methodName) throws Throwable {
		switch (methodName.selector) {
			case 15:
				return ViewImage.nullValue();
			case 16:
				// $define returns nothing, so Values.empty is returned as the procedure's result.
				this.$main.$define();
				return Values.empty;
			case 17:
				return ViewImage.emptyFileShare();
			case 18:
				return ViewImage.emptyFileNameText();
			case 19:
				return ViewImage.initialFormProperties();
			case 20:
				return this.$main.ViewImage$InitializeMenu();
			case 21:
				return this.$main.ViewImage$Initialize();
			case 22:
				return this.$main.ViewImage$BackPressed();
			case 23:
				return ViewImage.setInputFotoPropertiesRepl();
			case 24:
				return ViewImage.setInputFotoPropertiesDeferred();
			case 25:
				return this.$main.input_foto$Click();
			case 26:
				return ViewImage.setHorizontalArrangement2PropertiesRepl();
			case 27:
				return ViewImage.setHorizontalArrangement2PropertiesDeferred();
			case 28:
				return ViewImage.setSpacerPropertiesRepl();
			case 29:
				return ViewImage.setSpacerPropertiesDeferred();
			case 30:
				return ViewImage.setBtAtrasPropertiesRepl();
			case 31:
				return ViewImage.setBtAtrasPropertiesDeferred();
			case 32:
				return ViewImage.setAdMobPropertiesRepl();
			case 33:
				return ViewImage.setAdMobPropertiesDeferred();
			case 34:
				return this.$main.AdMob1$AdLoaded();
			case 36:
				return ViewImage.setClockPropertiesRepl();
			case 37:
				return ViewImage.setClockPropertiesDeferred();
			case 38:
				return ViewImage.setAdMobInterstitialPropertiesRepl();
			case 39:
				return ViewImage.setAdMobInterstitialPropertiesDeferred();
			case 40:
				return this.$main.AdMobInterstitial1$AdClosed();
			case 42:
				return ViewImage.setBfSharePropertiesRepl();
			case 43:
				return ViewImage.setBfSharePropertiesDeferred();
			case 44:
				return this.$main.BF_share$Click();
			case 45:
				return ViewImage.setBfPantallaPropertiesRepl();
			case 46:
				return ViewImage.setBfPantallaPropertiesDeferred();
			case 47:
				return this.$main.BF_Pantalla$Click();
		}
		return super.apply0(methodName);
	}



	/**
	 * Selectors 3 and 5 require a Symbol and 12 requires a ViewImage; 1, 10, 11 and 35 accept any
	 * object.
	 */
	@Override
	public int match1(ModuleMethod methodName, Object obj,
	CallContext callContext) {
		switch (methodName.selector) {
			case 1:
				callContext.value1 = obj;
				callContext.proc = methodName;
				callContext.pc=1;
				return 0;
			case 3:
				// The type test comes before anything is stored, so on a mismatch the CallContext
				// keeps its earlier values and a negative code is returned in place of 0.
				if (!(obj instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.proc = methodName;
			callContext.pc=1;
			return 0;
			case 5:
				if (!(obj instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.proc = methodName;
			callContext.pc=1;
			return 0;
			case 10:
				callContext.value1 = obj;
				callContext.proc = methodName;
				callContext.pc=1;
				return 0;
			case 11:
				callContext.value1 = obj;
				callContext.proc = methodName;
				callContext.pc=1;
				return 0;
			case 12:
				if (!(obj instanceof ViewImage)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.proc = methodName;
			callContext.pc=1;
			return 0;
			case 35:
				callContext.value1 = obj;
				callContext.proc = methodName;
				callContext.pc=1;
				return 0;
		}
		return super.match1(methodName, obj, callContext);
	}



	@Override
	public Object apply1(ModuleMethod methodName, Object arg1) throws Throwable {
		switch (methodName.selector) {
			case 1:
				this.$main.androidLogForm(arg1);
				return Values.empty;
			case 3:
				Symbol sym;
				try {
					sym = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				return this.$main.lookupInFormEnvironment(sym);
			case 5:
				Symbol boundSym;
				try {
					boundSym = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "is-bound-in-form-environment", 1,
					arg1);
				}
				// The Java boolean result is boxed into the shared Boolean constants for the
				// caller.
				return this.$main.isBoundInFormEnvironment(boundSym) ? Boolean.TRUE
				: Boolean.FALSE;
			case 10:
				this.$main.addToFormDoAfterCreation(arg1);
				return Values.empty;
			case 11:
				this.$main.sendError(arg1);
				return Values.empty;
			case 12:
				this.$main.processException(arg1);
				return Values.empty;
			case 35:
				return this.$main.Notifier1$AfterChoosing(arg1);
		}
		return super.apply1(methodName, arg1);
	}



	/**
	 * Selector 3 also appears in match1, so lookup-in-form-environment takes one or two arguments.
	 * With two, the second is passed to the two-argument lookupInFormEnvironment overload.
	 * Selectors 2, 3 and 6 test only the first argument for Symbol.
	 */
	@Override
	public int match2(ModuleMethod methodName, Object obj, Object obj2,
	CallContext callContext) {
		switch (methodName.selector) {
			case 2:
				if (!(obj instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = methodName;
			callContext.pc=2;
			return 0;
			case 3:
				if (!(obj instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = methodName;
			callContext.pc=2;
			return 0;
			case 6:
				if (!(obj instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = methodName;
			callContext.pc=2;
			return 0;
			case 7:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = methodName;
				callContext.pc=2;
				return 0;
			case 9:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = methodName;
				callContext.pc=2;
				return 0;
			case 14:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = methodName;
				callContext.pc=2;
				return 0;
		}
		return super.match2(methodName, obj, obj2, callContext);
	}



	@Override
	public Object apply2(ModuleMethod methodName, Object arg1, Object arg2) throws Throwable {
		switch (methodName.selector) {
			case 2:
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-form-environment", 1, arg1);
				}
				this.$main.addToFormEnvironment(symbol, arg2);
				return Values.empty;
			case 3:
				Symbol sym;
				try {
					sym = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1,
					arg1);
				}
				return this.$main.lookupInFormEnvironment(sym, arg2);
			case 6:
				Symbol varSym;
				try {
					varSym = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-global-var-environment", 1,
					arg1);
				}
				this.$main.addToGlobalVarEnvironment(varSym, arg2);
				return Values.empty;
			case 7:
				this.$main.addToEvents(arg1, arg2);
				return Values.empty;
			case 9:
				this.$main.addToGlobalVars(arg1, arg2);
				return Values.empty;
			case 14:
				return this.$main.lookupHandler(arg1, arg2);
		}
		return super.apply2(methodName, arg1, arg2);
	}



	@Override
	public int match3(ModuleMethod methodName, Object obj, Object obj2,
	Object obj3, CallContext callContext) {
		switch (methodName.selector) {
			case 48:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.value3 = obj3;
				callContext.proc = methodName;
				callContext.pc=3;
				return 0;
		}
		return super.match3(methodName, obj, obj2, obj3, callContext);
	}



	@Override
	public Object apply3(ModuleMethod methodName, Object obj, Object obj2,
	Object obj3) throws Throwable {
		switch (methodName.selector) {
			case 48:
				return this.$main.WallpaperManager1$AfterAction(obj, obj2, obj3);
		}
		return super.apply3(methodName, obj, obj2, obj3);
	}



	@Override
	public int match4(ModuleMethod methodName, Object obj, Object obj2,
	Object obj3, Object obj4, CallContext callContext) {
		switch (methodName.selector) {
			case 8:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.value3 = obj3;
				callContext.value4 = obj4;
				callContext.proc = methodName;
				callContext.pc=4;
				return 0;
			case 13:
				// The four arguments are checked in order, and each one is stored as soon as it
				// passes. For example, if the third argument is not a String, value1 and value2
				// are already written and a negative code different from those of the other
				// positions is returned.
				if (!(obj instanceof Component)) {
				return -786431;
			}
			callContext.value1 = obj;
			if (!(obj2 instanceof String)) {
				return -786430;
			}
			callContext.value2 = obj2;
			if (!(obj3 instanceof String)) {
				return -786429;
			}
			callContext.value3 = obj3;
			if (!(obj4 instanceof Object[])) {
				return -786428;
			}
			callContext.value4 = obj4;
			callContext.proc = methodName;
			callContext.pc=4;
			return 0;
			case 41:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.value3 = obj3;
				callContext.value4 = obj4;
				callContext.proc = methodName;
				callContext.pc=4;
				return 0;
		}
		return super.match4(methodName, obj, obj2, obj3, obj4, callContext);
	}

	/**
	 * Selectors 8 and 41 take their four arguments uncast; only 13 casts each argument and reports
	 * its position when a cast fails.
	 */
	@Override
	public Object apply4(ModuleMethod methodName, Object arg1, Object arg2, Object arg3, Object arg4)
	throws Throwable {
		switch (methodName.selector) {
			case 8:
				this.$main.addToComponents(arg1, arg2, arg3, arg4);
				return Values.empty;
			case 13:
				Component component;
				String componentName;
				String eventName;
				Object[] args;
				try {
					component = (Component) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 1, arg1);
				}
				try {
					componentName = (String) arg2;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 2, arg2);
				}
				try {
					eventName = (String) arg3;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 3, arg3);
				}
				try {
					args = (Object[]) arg4;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 4, arg4);
				}
				// dispatchEvent's boolean result is returned as Boolean.TRUE or Boolean.FALSE.
				return this.$main.dispatchEvent(component, componentName,
				eventName, args) ? Boolean.TRUE : Boolean.FALSE;
			case 41:
				return this.$main.Web1$GotFile(arg1, arg2, arg3, arg4);
		}
		return super.apply4(methodName, arg1, arg2, arg3, arg4);
	}
}
