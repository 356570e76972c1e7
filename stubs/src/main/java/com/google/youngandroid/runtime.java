// Stand-in for App Inventor's run-time library of compiled screens (runtime.scm): it finds components by
// name in the running screen, sets their properties and calls their methods by reflection, coercing
// each value by the type the blocks gave it, and keeps the screen's global variables.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();

    /** False in a built app; true only in the live-testing companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The running screen. */
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    private static final int CLOSE_SCREEN = 1;
    private static final int YAIL_EQUAL = 2;
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, CLOSE_SCREEN, "close-screen", 0);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, YAIL_EQUAL, "yail-equal?", 8194);

    /** The module's body: its definitions are the fields above, so there is nothing left to run. */
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        if (proc.selector == CLOSE_SCREEN) {
            form().finish();
            return null;
        }
        return super.apply0(proc);
    }

    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        return proc.selector == YAIL_EQUAL ? yailEqual(arg1, arg2) : super.apply2(proc, arg1, arg2);
    }

    /** Texts are equal by content, numbers (or texts of numbers) by value. */
    private static Boolean yailEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        Double x = number(a);
        Double y = number(b);
        if (x != null && y != null) {
            return x.doubleValue() == y.doubleValue();
        }
        return a instanceof CharSequence || b instanceof CharSequence ? a.toString().equals(b.toString()) : a.equals(b);
    }

    private static Double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return Invoke.invokeMethod(form(), "lookupInFormEnvironment", new Object[] {name});
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        Invoke.invokeMethod(form(), "addToFormEnvironment", new Object[] {name, value});
    }

    private static Environment globalVariables() throws Throwable {
        return (Environment) SlotGet.field.apply2(form(), "global$Mnvar$Mnenvironment");
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        globalVariables().put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment variables = globalVariables();
        return variables.isBound(name) ? variables.get(name) : defaultValue;
    }

    /** Creates a component in the running screen, as $define does for a built app. */
    public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form(), name, component);
        addToCurrentFormEnvironment(name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        form().callInitialize(component);
        return null;
    }

    private static Object component(Object nameOrComponent) throws Throwable {
        if (!(nameOrComponent instanceof Symbol)) {
            return nameOrComponent;
        }
        Object component = lookupInCurrentFormEnvironment((Symbol) nameOrComponent);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("Cannot find the component: " + nameOrComponent, "Error");
        }
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
            throws Throwable {
        return call(component(component), property.getName(), LList.list1(value), LList.list1(type));
    }

    public static Object callComponentMethod(Object component, Symbol method, Object args, Object types)
            throws Throwable {
        return call(component(component), method.getName(), args, types);
    }

    /** Calls the public method of that name and arity, each argument coerced to its type and parameter. */
    private static Object call(Object target, String name, Object args, Object types) throws Throwable {
        List<Object> values = items(args);
        List<Object> typeNames = items(types);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == values.size()) {
                Object[] coerced = new Object[values.size()];
                for (int i = 0; i < coerced.length; i++) {
                    Object type = i < typeNames.size() ? typeNames.get(i) : "any";
                    coerced[i] = coerce(values.get(i), type.toString(), method.getParameterTypes()[i]);
                }
                Object result;
                try {
                    result = method.invoke(target, coerced);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Reflection may box a boolean afresh; the blocks test a result against Boolean.FALSE itself.
                return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
            }
        }
        throw new YailRuntimeError("No method " + name + " in " + target.getClass().getSimpleName(), "Error");
    }

    private static List<Object> items(Object list) {
        List<Object> items = new ArrayList<>();
        for (; list instanceof Pair; list = ((Pair) list).getCdr()) {
            items.add(((Pair) list).getCar());
        }
        return items;
    }

    private static Object coerce(Object value, String type, Class<?> parameter) {
        switch (type) {
            case "text":
                // Null becomes the empty text here; the real runtime turns the null value into its
                // printed name, *nothing*.
                return value == null ? "" : value.toString();
            case "number":
                Double number = number(value);
                if (number == null) {
                    throw new YailRuntimeError("Not a number: " + value, "Bad arguments");
                }
                if (parameter == int.class || parameter == Integer.class) {
                    return value instanceof Number ? ((Number) value).intValue() : number.intValue();
                }
                if (parameter == long.class || parameter == Long.class) {
                    return number.longValue();
                }
                return parameter == float.class || parameter == Float.class ? (Object) number.floatValue() : number;
            case "boolean":
                // A value that is not a Boolean is read as text here, so "true" in any letter case
                // gives true and every other value false; the real runtime accepts only booleans
                // and reports any other value as an error.
                return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
            default:
                return value;
        }
    }

    /** Calls a primitive of the blocks language with its arguments coerced to their types. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        List<Object> values = items(args);
        List<Object> typeNames = items(types);
        for (int i = 0; i < values.size() && i < typeNames.size(); i++) {
            values.set(i, coerce(values.get(i), typeNames.get(i).toString(), Object.class));
        }
        return ((Procedure) primitive).applyN(values.toArray());
    }

    /** What a component hands to an event: text, numbers, booleans and components pass unchanged. */
    public static Object sanitizeComponentData(Object data) {
        // Every value, lists and arrays included, passes unchanged in this stub; the real runtime
        // turns Java collections and arrays into blocks lists before an event sees them.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return value == null ? "" : value.toString();
    }
}
