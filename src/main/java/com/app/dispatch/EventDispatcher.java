/*
 * Routes each decoded item definition to the listeners registered for its type number. dispatch
 * first hands the raw definition to every general item-definition handler. It then reads the
 * definition's type number, wraps the definition in the matching typed message and calls each
 * listener registered for that number, in registration order. For six type numbers the message
 * also goes to a buffer writer after the listeners, and for one it goes to a state tracker; the
 * dispatcher creates and owns both. Typed events take a separate, unrouted path and go unchanged
 * to every typed-event handler.
 */
package com.app.dispatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as a router and also implements both handler interfaces, so an instance can be passed
 * wherever an item-definition handler or typed-event handler is expected. All routing state is
 * held in the lists below. They grow through the add methods, and nothing in this class removes
 * entries, so a listener stays registered for the life of the dispatcher.
 */
public class EventDispatcher implements TypedEventHandler, ItemDefHandler {
    /**
     * Settings given by the caller, or created fresh by the no-argument constructor; the reference
     * is stored once and never reassigned.
     */
    private final DispatcherConfig config;
    /**
     * Receives only the messages of types 18, 19, 21, 34, 101 and 142, each after all listeners
     * for that type have returned. Each dispatcher builds its own writer, so two dispatchers never
     * write into the same writer through this field.
     */
    private final BufferWriter bufferWriter;
    /**
     * Fed only type-20 messages, and only after every type-20 listener has returned; no other case
     * touches it.
     */
    private final StateTracker stateTracker;
    /**
     * Handlers that see every item definition, whatever its type number, before any typed listener
     * runs; they get the raw definition, not a wrapped message.
     */
    private final List<ItemDefHandler> itemDefHandlers;
    /**
     * Handlers for the typed-event path; dispatchEvent passes each event to all of them without
     * looking at what kind of event it is.
     */
    private final List<TypedEventHandler> typedEventHandlers;
    /**
     * One list per type number from here on. The number in a field name is the case value in
     * dispatch that reads it: type0Handlers serves type 0 and type23Handlers serves type 23.
     * Declaration order does not follow the numbers and has no effect on routing.
     */
    private final List<Type0Listener> type0Handlers;
    private final List<Type49Listener> type49Handlers;
    private final List<Type162Listener> type162Handlers;
    private final List<Type35Listener> type35Handlers;
    private final List<Type106Listener> type106Handlers;
    /**
     * Listeners for type number 1; unlike the numbered lists they are called through
     * onCapabilities rather than handle.
     */
    private final List<CapabilitiesListener> capabilitiesHandlers;
    private final List<Type37Listener> type37Handlers;
    private final List<Type38Listener> type38Handlers;
    private final List<Type39Listener> type39Handlers;
    private final List<Type2Listener> type2Handlers;
    private final List<Type3Listener> type3Handlers;
    private final List<Type4Listener> type4Handlers;
    private final List<Type5Listener> type5Handlers;
    private final List<Type6Listener> type6Handlers;
    private final List<Type127Listener> type127Handlers;
    private final List<Type159Listener> type159Handlers;
    private final List<Type188Listener> type188Handlers;
    private final List<Type7Listener> type7Handlers;
    private final List<Type12Listener> type12Handlers;
    private final List<Type8Listener> type8Handlers;
    private final List<Type53Listener> type53Handlers;
    private final List<Type131Listener> type131Handlers;
    private final List<Type9Listener> type9Handlers;
    private final List<Type10Listener> type10Handlers;
    private final List<Type15Listener> type15Handlers;
    private final List<Type34Listener> type34Handlers;
    private final List<Type18Listener> type18Handlers;
    private final List<Type19Listener> type19Handlers;
    private final List<Type101Listener> type101Handlers;
    private final List<Type20Listener> type20Handlers;
    private final List<Type21Listener> type21Handlers;
    private final List<Type23Listener> type23Handlers;
    private final List<Type72Listener> type72Handlers;
    private final List<Type78Listener> type78Handlers;
    private final List<Type128Listener> type128Handlers;
    private final List<Type129Listener> type129Handlers;
    private final List<Type160Listener> type160Handlers;
    private final List<Type161Listener> type161Handlers;
    private final List<Type164Listener> type164Handlers;
    private final List<Type165Listener> type165Handlers;
    /**
     * Declared between the 165 and 167 lists, but routing depends only on the case value 208, not
     * on where the field sits.
     */
    private final List<Type208Listener> type208Handlers;
    private final List<Type167Listener> type167Handlers;
    private final List<Type169Listener> type169Handlers;
    private final List<Type174Listener> type174Handlers;
    private final List<Type177Listener> type177Handlers;
    private final List<Type178Listener> type178Handlers;
    private final List<Type184Listener> type184Handlers;
    private final List<Type185Listener> type185Handlers;
    private final List<Type186Listener> type186Handlers;
    private final List<Type187Listener> type187Handlers;
    /**
     * Listeners for type number 31, called through onCourse rather than handle.
     */
    private final List<CourseListener> courseHandlers;
    private final List<Type32Listener> type32Handlers;
    private final List<Type148Listener> type148Handlers;
    private final List<Type149Listener> type149Handlers;
    private final List<Type150Listener> type150Handlers;
    private final List<Type142Listener> type142Handlers;
    private final List<Type151Listener> type151Handlers;
    private final List<Type26Listener> type26Handlers;
    private final List<Type158Listener> type158Handlers;
    private final List<Type27Listener> type27Handlers;
    private final List<Type28Listener> type28Handlers;
    private final List<Type33Listener> type33Handlers;
    private final List<Type30Listener> type30Handlers;
    private final List<Type51Listener> type51Handlers;
    private final List<Type103Listener> type103Handlers;
    private final List<Type55Listener> type55Handlers;
    private final List<Type132Listener> type132Handlers;
    private final List<Type145Listener> type145Handlers;
    private final List<Type82Listener> type82Handlers;
    /**
     * The type 80, 81 and 82 lists are declared as 82, 80, 81; the switch handles them in numeric
     * order, and neither order affects which list a message reaches.
     */
    private final List<Type80Listener> type80Handlers;
    private final List<Type81Listener> type81Handlers;
    private final List<Type200Listener> type200Handlers;
    private final List<Type201Listener> type201Handlers;
    private final List<Type202Listener> type202Handlers;
    private final List<Type206Listener> type206Handlers;
    private final List<Type207Listener> type207Handlers;
    private final List<Type105Listener> type105Handlers;

    /**
     * Delegates to the one-argument constructor with a default configuration, so both construction
     * paths end with the same empty lists and a fresh writer and tracker.
     */
    public EventDispatcher() {
        this(new DispatcherConfig());
    }

    /**
     * Stores config as given without checking it. Every list starts empty, so a dispatcher used
     * before any add call still builds each typed message but delivers it to no listener.
     */
    public EventDispatcher(DispatcherConfig config) {
        this.config = config;
        // Created here rather than passed in, so callers cannot supply or share a writer through
        // this constructor.
        this.bufferWriter = new BufferWriter();
        // Also owned by this instance; the class provides no accessor for it, so only dispatch
        // changes it.
        this.stateTracker = new StateTracker();
        // Plain ArrayLists keep insertion order, which fixes the order in which listeners are
        // called, and they accept duplicate and null entries.
        this.itemDefHandlers = new ArrayList<>();
        this.typedEventHandlers = new ArrayList<>();
        this.type0Handlers = new ArrayList<>();
        this.type49Handlers = new ArrayList<>();
        this.type162Handlers = new ArrayList<>();
        this.type35Handlers = new ArrayList<>();
        this.type106Handlers = new ArrayList<>();
        this.capabilitiesHandlers = new ArrayList<>();
        this.type37Handlers = new ArrayList<>();
        this.type38Handlers = new ArrayList<>();
        this.type39Handlers = new ArrayList<>();
        this.type2Handlers = new ArrayList<>();
        this.type3Handlers = new ArrayList<>();
        this.type4Handlers = new ArrayList<>();
        this.type5Handlers = new ArrayList<>();
        this.type6Handlers = new ArrayList<>();
        this.type127Handlers = new ArrayList<>();
        this.type159Handlers = new ArrayList<>();
        this.type188Handlers = new ArrayList<>();
        this.type7Handlers = new ArrayList<>();
        this.type12Handlers = new ArrayList<>();
        this.type8Handlers = new ArrayList<>();
        this.type53Handlers = new ArrayList<>();
        this.type131Handlers = new ArrayList<>();
        this.type9Handlers = new ArrayList<>();
        this.type10Handlers = new ArrayList<>();
        this.type15Handlers = new ArrayList<>();
        this.type34Handlers = new ArrayList<>();
        this.type18Handlers = new ArrayList<>();
        this.type19Handlers = new ArrayList<>();
        this.type101Handlers = new ArrayList<>();
        this.type20Handlers = new ArrayList<>();
        this.type21Handlers = new ArrayList<>();
        this.type23Handlers = new ArrayList<>();
        this.type72Handlers = new ArrayList<>();
        this.type78Handlers = new ArrayList<>();
        this.type128Handlers = new ArrayList<>();
        this.type129Handlers = new ArrayList<>();
        this.type160Handlers = new ArrayList<>();
        this.type161Handlers = new ArrayList<>();
        this.type164Handlers = new ArrayList<>();
        this.type165Handlers = new ArrayList<>();
        this.type208Handlers = new ArrayList<>();
        this.type167Handlers = new ArrayList<>();
        this.type169Handlers = new ArrayList<>();
        this.type174Handlers = new ArrayList<>();
        this.type177Handlers = new ArrayList<>();
        this.type178Handlers = new ArrayList<>();
        this.type184Handlers = new ArrayList<>();
        this.type185Handlers = new ArrayList<>();
        this.type186Handlers = new ArrayList<>();
        this.type187Handlers = new ArrayList<>();
        this.courseHandlers = new ArrayList<>();
        this.type32Handlers = new ArrayList<>();
        this.type148Handlers = new ArrayList<>();
        this.type149Handlers = new ArrayList<>();
        this.type150Handlers = new ArrayList<>();
        this.type142Handlers = new ArrayList<>();
        this.type151Handlers = new ArrayList<>();
        this.type26Handlers = new ArrayList<>();
        this.type158Handlers = new ArrayList<>();
        this.type27Handlers = new ArrayList<>();
        this.type28Handlers = new ArrayList<>();
        this.type33Handlers = new ArrayList<>();
        this.type30Handlers = new ArrayList<>();
        this.type51Handlers = new ArrayList<>();
        this.type103Handlers = new ArrayList<>();
        this.type55Handlers = new ArrayList<>();
        this.type132Handlers = new ArrayList<>();
        this.type145Handlers = new ArrayList<>();
        this.type82Handlers = new ArrayList<>();
        this.type80Handlers = new ArrayList<>();
        this.type81Handlers = new ArrayList<>();
        this.type200Handlers = new ArrayList<>();
        this.type201Handlers = new ArrayList<>();
        this.type202Handlers = new ArrayList<>();
        this.type206Handlers = new ArrayList<>();
        this.type207Handlers = new ArrayList<>();
        // Every list exists before any add method or dispatch call can run, so neither ever meets
        // a null list field.
        this.type105Handlers = new ArrayList<>();
    }

    /**
     * Appends without checking for duplicates or null. A listener added twice is called twice for
     * each type-23 message. A null entry makes the next type-23 dispatch throw
     * NullPointerException when the loop reaches it, and the listeners after it are skipped.
     */
    public void addType23Handler(Type23Listener listener) {
        this.type23Handlers.add(listener);
    }

    /**
     * Listeners added here run for type 21 before that message is written to the buffer writer, so
     * each of them gets the message before it is buffered.
     */
    public void addType21Handler(Type21Listener listener) {
        this.type21Handlers.add(listener);
    }

    /**
     * Registration order is call order for type 0. A listener added while a type-0 dispatch is
     * looping over this list makes that loop's iterator throw ConcurrentModificationException on
     * its next step.
     */
    public void addType0Handler(Type0Listener listener) {
        this.type0Handlers.add(listener);
    }

    /**
     * Type-19 listeners run ahead of the buffer write for that type; if one throws, the exception
     * leaves dispatch and that message is not written.
     */
    public void addType19Handler(Type19Listener listener) {
        this.type19Handlers.add(listener);
    }

    /**
     * Delivers one item definition in two stages: first raw to the general handlers, then as a
     * typed message to the listeners of its type number. Everything runs on the caller's thread.
     * An exception from any handler propagates out and skips every step that would have followed
     * it, including later listeners, buffering and tracking.
     */
    @Override
    public void dispatch(ItemDef itemDef) {
        // Runs for every definition, including type numbers with no case below, so these handlers
        // are the only ones that see unrouted types.
        for (ItemDefHandler handler : this.itemDefHandlers) {
            handler.dispatch(itemDef);
        }
        // The type number is read once and drives the whole switch. A value with no matching case,
        // such as 11, 29 or 300, passes through the switch untouched, and dispatch ends after the
        // general handlers.
        int globalNum = itemDef.getType();
        // messages assigned here are also passed on to the buffer writer
        BufferedMesg msg;
        // Case labels are not in numeric order (12, 15, 23 and others come after 208); Java
        // matches by value, so label order only affects reading. Each case builds its message even
        // when its listener list is empty.
        switch (globalNum) {
            // Type 0 only wraps the definition and notifies listeners; it is neither buffered nor
            // tracked.
            case 0:
                // One message instance goes to every type-0 listener in turn, rather than a
                // separate instance per listener.
                Type0Mesg type0Mesg = new Type0Mesg(itemDef);
                // Explicit iterator form; it behaves like the for-each loops in the buffered cases
                // and fails fast in the same way if the list changes mid-loop.
                for (Iterator<Type0Listener> localIterator = this.type0Handlers.iterator(); localIterator.hasNext();) {
                	Type0Listener handler = localIterator.next();
                    handler.handle(type0Mesg);
                }                    
                break;
            // Type 1 goes to the capabilities listeners through their own method, onCapabilities.
            case 1:
                CapabilitiesMesg capabilitiesMesg = new CapabilitiesMesg(itemDef);
                for (Iterator<CapabilitiesListener> localIterator = this.capabilitiesHandlers.iterator(); localIterator.hasNext(); ) {
                    CapabilitiesListener handler = localIterator.next();
                    handler.onCapabilities(capabilitiesMesg);
                }
                break;
            // Types 2 through 10 follow the same wrap-and-notify pattern, with no buffering or
            // tracking.
            case 2:
                Type2Mesg type2Mesg = new Type2Mesg(itemDef);
                for (Iterator<Type2Listener> localIterator = this.type2Handlers.iterator(); localIterator.hasNext(); ) {
                    Type2Listener handler = localIterator.next();
                    handler.handle(type2Mesg);
                }
                break;
            case 3:
                Type3Mesg type3Mesg = new Type3Mesg(itemDef);
                for (Iterator<Type3Listener> localIterator = this.type3Handlers.iterator(); localIterator.hasNext(); ) {
                    Type3Listener handler = localIterator.next();
                    handler.handle(type3Mesg);
                }
                break;
            case 4:
                Type4Mesg type4Mesg = new Type4Mesg(itemDef);
                for (Iterator<Type4Listener> localIterator = this.type4Handlers.iterator(); localIterator.hasNext(); ) {
                    Type4Listener handler = localIterator.next();
                    handler.handle(type4Mesg);
                }
                break;
            case 5:
                Type5Mesg type5Mesg = new Type5Mesg(itemDef);
                for (Iterator<Type5Listener> localIterator = this.type5Handlers.iterator(); localIterator.hasNext(); ) {
                    Type5Listener handler = localIterator.next();
                    handler.handle(type5Mesg);
                }
                break;
            case 6:
                Type6Mesg type6Mesg = new Type6Mesg(itemDef);
                for (Iterator<Type6Listener> localIterator = this.type6Handlers.iterator(); localIterator.hasNext(); ) {
                    Type6Listener handler = localIterator.next();
                    handler.handle(type6Mesg);
                }
                break;
            case 7:
                Type7Mesg type7Mesg = new Type7Mesg(itemDef);
                for (Iterator<Type7Listener> localIterator = this.type7Handlers.iterator(); localIterator.hasNext(); ) {
                    Type7Listener handler = localIterator.next();
                    handler.handle(type7Mesg);
                }
                break;
            case 8:
                Type8Mesg type8Mesg = new Type8Mesg(itemDef);
                for (Iterator<Type8Listener> localIterator = this.type8Handlers.iterator(); localIterator.hasNext(); ) {
                    Type8Listener handler = localIterator.next();
                    handler.handle(type8Mesg);
                }
                break;
            case 9:
                Type9Mesg type9Mesg = new Type9Mesg(itemDef);
                for (Iterator<Type9Listener> localIterator = this.type9Handlers.iterator(); localIterator.hasNext(); ) {
                    Type9Listener handler = localIterator.next();
                    handler.handle(type9Mesg);
                }
                break;
            case 10:
                Type10Mesg type10Mesg = new Type10Mesg(itemDef);
                for (Iterator<Type10Listener> localIterator = this.type10Handlers.iterator(); localIterator.hasNext(); ) {
                    Type10Listener handler = localIterator.next();
                    handler.handle(type10Mesg);
                }
                break;
            // Type 18 is one of the six buffered types (18, 19, 21, 34, 101, 142): listeners run
            // first, and then the same message instance is written.
            case 18:
                Type18Mesg type18Mesg = new Type18Mesg(itemDef);
                // msg is assigned only in the buffered cases, and Java's definite-assignment rule
                // lets it be read only on those paths.
                msg = type18Mesg;
                // With no type-18 listeners the loop body never runs, and the write below still
                // happens, so buffering does not depend on anyone listening.
                for (Type18Listener handler : this.type18Handlers)
                    handler.handle(type18Mesg);
                // For example, with two type-18 listeners both are called in registration order,
                // and then the writer receives that single message once.
                this.bufferWriter.write(msg);
                break;
            case 19:
                Type19Mesg type19Mesg = new Type19Mesg(itemDef);
                msg = type19Mesg;
                for (Type19Listener handler : this.type19Handlers)
                    handler.handle(type19Mesg);
                this.bufferWriter.write(msg);
                break;
            // Type 20 is the only case that feeds the state tracker, and it is not buffered.
            case 20:
                Type20Mesg type20Mesg = new Type20Mesg(itemDef);
                for (Iterator<Type20Listener> localIterator = this.type20Handlers.iterator(); localIterator.hasNext(); ) {
                    Type20Listener handler = localIterator.next();
                    handler.handle(type20Mesg);
                }
                // The tracker update comes after all listeners, so a listener that throws prevents
                // the update for this message.
                this.stateTracker.update(type20Mesg);
                // Return instead of break: the switch is the method's last statement, so both end
                // dispatch in the same way.
                return;
            // Type 21 is buffered the same way as 18 and 19.
            case 21:
                Type21Mesg type21Mesg = new Type21Mesg(itemDef);
                msg = type21Mesg;
                for (Type21Listener handler : this.type21Handlers)
                    handler.handle(type21Mesg);
                this.bufferWriter.write(msg);
                break;
            // Types 26, 27, 28, 30, 32 and 33 only notify their listeners; type 29 has no case and
            // reaches only the general handlers.
            case 26:
                Type26Mesg type26Mesg = new Type26Mesg(itemDef);
                for (Iterator<Type26Listener> localIterator = this.type26Handlers.iterator(); localIterator.hasNext(); ) {
                    Type26Listener handler = localIterator.next();
                    handler.handle(type26Mesg);
                }
                break;
            case 27:
                Type27Mesg type27Mesg = new Type27Mesg(itemDef);
                for (Iterator<Type27Listener> localIterator = this.type27Handlers.iterator(); localIterator.hasNext(); ) {
                    Type27Listener handler = localIterator.next();
                    handler.handle(type27Mesg);
                }
                break;
            case 28:
                Type28Mesg type28Mesg = new Type28Mesg(itemDef);
                for (Iterator<Type28Listener> localIterator = this.type28Handlers.iterator(); localIterator.hasNext(); ) {
                    Type28Listener handler = localIterator.next();
                    handler.handle(type28Mesg);
                }
                break;
            case 30:
                Type30Mesg type30Mesg = new Type30Mesg(itemDef);
                for (Iterator<Type30Listener> localIterator = this.type30Handlers.iterator(); localIterator.hasNext(); ) {
                    Type30Listener handler = localIterator.next();
                    handler.handle(type30Mesg);
                }
                break;
            // Type 31 uses CourseMesg and onCourse instead of a numbered message type and handle.
            case 31:
                CourseMesg courseMesg = new CourseMesg(itemDef);
                for (Iterator<CourseListener> localIterator = this.courseHandlers.iterator(); localIterator.hasNext(); ) {
                    CourseListener handler = localIterator.next();
                    handler.onCourse(courseMesg);
                }
                break;
            case 32:
                Type32Mesg type32Mesg = new Type32Mesg(itemDef);
                for (Iterator<Type32Listener> localIterator = this.type32Handlers.iterator(); localIterator.hasNext(); ) {
                    Type32Listener handler = localIterator.next();
                    handler.handle(type32Mesg);
                }
                break;
            case 33:
                Type33Mesg type33Mesg = new Type33Mesg(itemDef);
                for (Iterator<Type33Listener> localIterator = this.type33Handlers.iterator(); localIterator.hasNext(); ) {
                    Type33Listener handler = localIterator.next();
                    handler.handle(type33Mesg);
                }
                break;
            // Type 34 is buffered and, like 101 and 142, ends with return; here that behaves the
            // same as break.
            case 34:
                Type34Mesg type34Mesg = new Type34Mesg(itemDef);
                msg = type34Mesg;
                for (Type34Listener handler : this.type34Handlers)
                    handler.handle(type34Mesg);
                this.bufferWriter.write(msg);
                return;
            // Types 35, 37, 38 and 39 only notify their listeners; 36 has no case.
            case 35:
                Type35Mesg type35Mesg = new Type35Mesg(itemDef);
                for (Iterator<Type35Listener> localIterator = this.type35Handlers.iterator(); localIterator.hasNext(); ) {
                    Type35Listener handler = localIterator.next();
                    handler.handle(type35Mesg);
                }
                break;
            case 37:
                Type37Mesg type37Mesg = new Type37Mesg(itemDef);
                for (Iterator<Type37Listener> localIterator = this.type37Handlers.iterator(); localIterator.hasNext(); ) {
                    Type37Listener handler = localIterator.next();
                    handler.handle(type37Mesg);
                }
                break;
            case 38:
                Type38Mesg type38Mesg = new Type38Mesg(itemDef);
                for (Iterator<Type38Listener> localIterator = this.type38Handlers.iterator(); localIterator.hasNext(); ) {
                    Type38Listener handler = localIterator.next();
                    handler.handle(type38Mesg);
                }
                break;
            case 39:
                Type39Mesg type39Mesg = new Type39Mesg(itemDef);
                for (Iterator<Type39Listener> localIterator = this.type39Handlers.iterator(); localIterator.hasNext(); ) {
                    Type39Listener handler = localIterator.next();
                    handler.handle(type39Mesg);
                }
                break;
            // Types 80, 81 and 82 only notify their listeners.
            case 80:
                Type80Mesg type80Mesg = new Type80Mesg(itemDef);
                for (Iterator<Type80Listener> localIterator = this.type80Handlers.iterator(); localIterator.hasNext(); ) {
                    Type80Listener handler = localIterator.next();
                    handler.handle(type80Mesg);
                }
                break;
            case 81:
                Type81Mesg type81Mesg = new Type81Mesg(itemDef);
                for (Iterator<Type81Listener> localIterator = this.type81Handlers.iterator(); localIterator.hasNext(); ) {
                    Type81Listener handler = localIterator.next();
                    handler.handle(type81Mesg);
                }
                break;
            case 82:
                Type82Mesg type82Mesg = new Type82Mesg(itemDef);
                for (Iterator<Type82Listener> localIterator = this.type82Handlers.iterator(); localIterator.hasNext(); ) {
                    Type82Listener handler = localIterator.next();
                    handler.handle(type82Mesg);
                }
                break;
            // Types 105 and 106 only notify their listeners; each has its own list, even though
            // the numbers are adjacent.
            case 105:
                Type105Mesg type105Mesg = new Type105Mesg(itemDef);
                for (Iterator<Type105Listener> localIterator = this.type105Handlers.iterator(); localIterator.hasNext(); ) {
                    Type105Listener handler = localIterator.next();
                    handler.handle(type105Mesg);
                }
                break;
            case 106:
                Type106Mesg type106Mesg = new Type106Mesg(itemDef);
                for (Iterator<Type106Listener> localIterator = this.type106Handlers.iterator(); localIterator.hasNext(); ) {
                    Type106Listener handler = localIterator.next();
                    handler.handle(type106Mesg);
                }
                break;
            // Types 127, 128, 129, 131 and 132 only notify their listeners; 130 has no case.
            case 127:
                Type127Mesg type127Mesg = new Type127Mesg(itemDef);
                for (Iterator<Type127Listener> localIterator = this.type127Handlers.iterator(); localIterator.hasNext(); ) {
                    Type127Listener handler = localIterator.next();
                    handler.handle(type127Mesg);
                }
                break;
            case 128:
                Type128Mesg type128Mesg = new Type128Mesg(itemDef);
                for (Iterator<Type128Listener> localIterator = this.type128Handlers.iterator(); localIterator.hasNext(); ) {
                    Type128Listener handler = localIterator.next();
                    handler.handle(type128Mesg);
                }
                break;
            case 129:
                Type129Mesg type129Mesg = new Type129Mesg(itemDef);
                for (Iterator<Type129Listener> localIterator = this.type129Handlers.iterator(); localIterator.hasNext(); ) {
                    Type129Listener handler = localIterator.next();
                    handler.handle(type129Mesg);
                }
                break;
            case 131:
                Type131Mesg type131Mesg = new Type131Mesg(itemDef);
                for (Iterator<Type131Listener> localIterator = this.type131Handlers.iterator(); localIterator.hasNext(); ) {
                    Type131Listener handler = localIterator.next();
                    handler.handle(type131Mesg);
                }
                break;
            case 132:
                Type132Mesg type132Mesg = new Type132Mesg(itemDef);
                for (Iterator<Type132Listener> localIterator = this.type132Handlers.iterator(); localIterator.hasNext(); ) {
                    Type132Listener handler = localIterator.next();
                    handler.handle(type132Mesg);
                }
                break;
            // Types 148 to 151 only notify their listeners; type 142 appears later, among the
            // other buffered cases.
            case 148:
                Type148Mesg type148Mesg = new Type148Mesg(itemDef);
                for (Iterator<Type148Listener> localIterator = this.type148Handlers.iterator(); localIterator.hasNext(); ) {
                    Type148Listener handler = localIterator.next();
                    handler.handle(type148Mesg);
                }
                break;
            case 149:
                Type149Mesg type149Mesg = new Type149Mesg(itemDef);
                for (Iterator<Type149Listener> localIterator = this.type149Handlers.iterator(); localIterator.hasNext(); ) {
                    Type149Listener handler = localIterator.next();
                    handler.handle(type149Mesg);
                }
                break;
            case 150:
                Type150Mesg type150Mesg = new Type150Mesg(itemDef);
                for (Iterator<Type150Listener> localIterator = this.type150Handlers.iterator(); localIterator.hasNext(); ) {
                    Type150Listener handler = localIterator.next();
                    handler.handle(type150Mesg);
                }
                break;
            case 151:
                Type151Mesg type151Mesg = new Type151Mesg(itemDef);
                for (Iterator<Type151Listener> localIterator = this.type151Handlers.iterator(); localIterator.hasNext(); ) {
                    Type151Listener handler = localIterator.next();
                    handler.handle(type151Mesg);
                }
                break;
            // Types 158 to 165 only notify their listeners; 163 has no case.
            case 158:
                Type158Mesg type158Mesg = new Type158Mesg(itemDef);
                for (Iterator<Type158Listener> localIterator = this.type158Handlers.iterator(); localIterator.hasNext(); ) {
                    Type158Listener handler = localIterator.next();
                    handler.handle(type158Mesg);
                }
                break;
            case 159:
                Type159Mesg type159Mesg = new Type159Mesg(itemDef);
                for (Iterator<Type159Listener> localIterator = this.type159Handlers.iterator(); localIterator.hasNext(); ) {
                    Type159Listener handler = localIterator.next();
                    handler.handle(type159Mesg);
                }
                break;
            case 160:
                Type160Mesg type160Mesg = new Type160Mesg(itemDef);
                for (Iterator<Type160Listener> localIterator = this.type160Handlers.iterator(); localIterator.hasNext(); ) {
                    Type160Listener handler = localIterator.next();
                    handler.handle(type160Mesg);
                }
                break;
            case 161:
                Type161Mesg type161Mesg = new Type161Mesg(itemDef);
                for (Iterator<Type161Listener> localIterator = this.type161Handlers.iterator(); localIterator.hasNext(); ) {
                    Type161Listener handler = localIterator.next();
                    handler.handle(type161Mesg);
                }
                break;
            case 162:
                Type162Mesg type162Mesg = new Type162Mesg(itemDef);
                for (Iterator<Type162Listener> localIterator = this.type162Handlers.iterator(); localIterator.hasNext(); ) {
                    Type162Listener handler = localIterator.next();
                    handler.handle(type162Mesg);
                }
                break;
            case 164:
                Type164Mesg type164Mesg = new Type164Mesg(itemDef);
                for (Iterator<Type164Listener> localIterator = this.type164Handlers.iterator(); localIterator.hasNext(); ) {
                    Type164Listener handler = localIterator.next();
                    handler.handle(type164Mesg);
                }
                break;
            case 165:
                Type165Mesg type165Mesg = new Type165Mesg(itemDef);
                for (Iterator<Type165Listener> localIterator = this.type165Handlers.iterator(); localIterator.hasNext(); ) {
                    Type165Listener handler = localIterator.next();
                    handler.handle(type165Mesg);
                }
                break;
            // Types 177, 178 and 184 to 188 only notify their listeners; type 174 appears at the
            // end of the switch.
            case 177:
                Type177Mesg type177Mesg = new Type177Mesg(itemDef);
                for (Iterator<Type177Listener> localIterator = this.type177Handlers.iterator(); localIterator.hasNext(); ) {
                    Type177Listener handler = localIterator.next();
                    handler.handle(type177Mesg);
                }
                break;
            case 178:
                Type178Mesg type178Mesg = new Type178Mesg(itemDef);
                for (Iterator<Type178Listener> localIterator = this.type178Handlers.iterator(); localIterator.hasNext(); ) {
                    Type178Listener handler = localIterator.next();
                    handler.handle(type178Mesg);
                }
                break;
            case 184:
                Type184Mesg type184Mesg = new Type184Mesg(itemDef);
                for (Iterator<Type184Listener> localIterator = this.type184Handlers.iterator(); localIterator.hasNext(); ) {
                    Type184Listener handler = localIterator.next();
                    handler.handle(type184Mesg);
                }
                break;
            case 185:
                Type185Mesg type185Mesg = new Type185Mesg(itemDef);
                for (Iterator<Type185Listener> localIterator = this.type185Handlers.iterator(); localIterator.hasNext(); ) {
                    Type185Listener handler = localIterator.next();
                    handler.handle(type185Mesg);
                }
                break;
            case 186:
                Type186Mesg type186Mesg = new Type186Mesg(itemDef);
                for (Iterator<Type186Listener> localIterator = this.type186Handlers.iterator(); localIterator.hasNext(); ) {
                    Type186Listener handler = localIterator.next();
                    handler.handle(type186Mesg);
                }
                break;
            case 187:
                Type187Mesg type187Mesg = new Type187Mesg(itemDef);
                for (Iterator<Type187Listener> localIterator = this.type187Handlers.iterator(); localIterator.hasNext(); ) {
                    Type187Listener handler = localIterator.next();
                    handler.handle(type187Mesg);
                }
                break;
            case 188:
                Type188Mesg type188Mesg = new Type188Mesg(itemDef);
                for (Iterator<Type188Listener> localIterator = this.type188Handlers.iterator(); localIterator.hasNext(); ) {
                    Type188Listener handler = localIterator.next();
                    handler.handle(type188Mesg);
                }
                break;
            // Types 200, 201, 202, 206, 207 and 208 only notify their listeners; 203 to 205 have
            // no case.
            case 200:
                Type200Mesg type200Mesg = new Type200Mesg(itemDef);
                for (Iterator<Type200Listener> localIterator = this.type200Handlers.iterator(); localIterator.hasNext(); ) {
                    Type200Listener handler = localIterator.next();
                    handler.handle(type200Mesg);
                }
                break;
            case 201:
                Type201Mesg type201Mesg = new Type201Mesg(itemDef);
                for (Iterator<Type201Listener> localIterator = this.type201Handlers.iterator(); localIterator.hasNext(); ) {
                    Type201Listener handler = localIterator.next();
                    handler.handle(type201Mesg);
                }
                break;
            case 202:
                Type202Mesg type202Mesg = new Type202Mesg(itemDef);
                for (Iterator<Type202Listener> localIterator = this.type202Handlers.iterator(); localIterator.hasNext(); ) {
                    Type202Listener handler = localIterator.next();
                    handler.handle(type202Mesg);
                }
                break;
            case 206:
                Type206Mesg type206Mesg = new Type206Mesg(itemDef);
                for (Iterator<Type206Listener> localIterator = this.type206Handlers.iterator(); localIterator.hasNext(); ) {
                    Type206Listener handler = localIterator.next();
                    handler.handle(type206Mesg);
                }
                break;
            case 207:
                Type207Mesg type207Mesg = new Type207Mesg(itemDef);
                for (Iterator<Type207Listener> localIterator = this.type207Handlers.iterator(); localIterator.hasNext(); ) {
                    Type207Listener handler = localIterator.next();
                    handler.handle(type207Mesg);
                }
                break;
            case 208:
                Type208Mesg type208Mesg = new Type208Mesg(itemDef);
                for (Iterator<Type208Listener> localIterator = this.type208Handlers.iterator(); localIterator.hasNext(); ) {
                    Type208Listener handler = localIterator.next();
                    handler.handle(type208Mesg);
                }
                break;
            // From here the labels restart at lower numbers. A repeated label would not compile,
            // so each number still maps to exactly one case.
            case 12:
                Type12Mesg type12Mesg = new Type12Mesg(itemDef);
                for (Iterator<Type12Listener> localIterator = this.type12Handlers.iterator(); localIterator.hasNext(); ) {
                    Type12Listener handler = localIterator.next();
                    handler.handle(type12Mesg);
                }
                break;
            case 15:
                Type15Mesg type15Mesg = new Type15Mesg(itemDef);
                for (Iterator<Type15Listener> localIterator = this.type15Handlers.iterator(); localIterator.hasNext(); ) {
                    Type15Listener handler = localIterator.next();
                    handler.handle(type15Mesg);
                }
                break;
            case 23:
                Type23Mesg type23Mesg = new Type23Mesg(itemDef);
                for (Iterator<Type23Listener> localIterator = this.type23Handlers.iterator(); localIterator.hasNext(); ) {
                    Type23Listener handler = localIterator.next();
                    handler.handle(type23Mesg);
                }
                break;
            case 49:
                Type49Mesg type49Mesg = new Type49Mesg(itemDef);
                for (Iterator<Type49Listener> localIterator = this.type49Handlers.iterator(); localIterator.hasNext(); ) {
                    Type49Listener handler = localIterator.next();
                    handler.handle(type49Mesg);
                }
                break;
            case 51:
                Type51Mesg type51Mesg = new Type51Mesg(itemDef);
                for (Iterator<Type51Listener> localIterator = this.type51Handlers.iterator(); localIterator.hasNext(); ) {
                    Type51Listener handler = localIterator.next();
                    handler.handle(type51Mesg);
                }
                break;
            case 53:
                Type53Mesg type53Mesg = new Type53Mesg(itemDef);
                for (Iterator<Type53Listener> localIterator = this.type53Handlers.iterator(); localIterator.hasNext(); ) {
                    Type53Listener handler = localIterator.next();
                    handler.handle(type53Mesg);
                }
                break;
            case 55:
                Type55Mesg type55Mesg = new Type55Mesg(itemDef);
                for (Iterator<Type55Listener> localIterator = this.type55Handlers.iterator(); localIterator.hasNext(); ) {
                    Type55Listener handler = localIterator.next();
                    handler.handle(type55Mesg);
                }
                break;
            case 72:
                Type72Mesg type72Mesg = new Type72Mesg(itemDef);
                for (Iterator<Type72Listener> localIterator = this.type72Handlers.iterator(); localIterator.hasNext(); ) {
                    Type72Listener handler = localIterator.next();
                    handler.handle(type72Mesg);
                }
                break;
            case 78:
                Type78Mesg type78Mesg = new Type78Mesg(itemDef);
                for (Iterator<Type78Listener> localIterator = this.type78Handlers.iterator(); localIterator.hasNext(); ) {
                    Type78Listener handler = localIterator.next();
                    handler.handle(type78Mesg);
                }
                break;
            // Type 101 is buffered and returns right after the write.
            case 101:
                Type101Mesg type101Mesg = new Type101Mesg(itemDef);
                msg = type101Mesg;
                for (Type101Listener handler : this.type101Handlers)
                    handler.handle(type101Mesg);
                this.bufferWriter.write(msg);
                return;
            // Type 103 only notifies its listeners.
            case 103:
                Type103Mesg type103Mesg = new Type103Mesg(itemDef);
                for (Iterator<Type103Listener> localIterator = this.type103Handlers.iterator(); localIterator.hasNext(); ) {
                    Type103Listener handler = localIterator.next();
                    handler.handle(type103Mesg);
                }
                break;
            // Type 142 is the last buffered case; its write happens even when no type-142 listener
            // is registered.
            case 142:
                Type142Mesg type142Mesg = new Type142Mesg(itemDef);
                msg = type142Mesg;
                for (Type142Listener handler : this.type142Handlers)
                    handler.handle(type142Mesg);
                this.bufferWriter.write(msg);
                return;
            // Types 145, 167 and 169 only notify their listeners.
            case 145:
                Type145Mesg type145Mesg = new Type145Mesg(itemDef);
                for (Iterator<Type145Listener> localIterator = this.type145Handlers.iterator(); localIterator.hasNext(); ) {
                    Type145Listener handler = localIterator.next();
                    handler.handle(type145Mesg);
                }
                break;
            case 167:
                Type167Mesg type167Mesg = new Type167Mesg(itemDef);
                for (Iterator<Type167Listener> localIterator = this.type167Handlers.iterator(); localIterator.hasNext(); ) {
                    Type167Listener handler = localIterator.next();
                    handler.handle(type167Mesg);
                }
                break;
            case 169:
                Type169Mesg type169Mesg = new Type169Mesg(itemDef);
                for (Iterator<Type169Listener> localIterator = this.type169Handlers.iterator(); localIterator.hasNext(); ) {
                    Type169Listener handler = localIterator.next();
                    handler.handle(type169Mesg);
                }
                break;
            // Type 174 is the final case, so it needs no break: control leaves the switch and then
            // the method.
            case 174:
                Type174Mesg type174Mesg = new Type174Mesg(itemDef);
                for (Iterator<Type174Listener> localIterator = this.type174Handlers.iterator(); localIterator.hasNext(); ) {
                    Type174Listener handler = localIterator.next();
                    handler.handle(type174Mesg);
                }
        }
    }

    /**
     * Forwards each typed event to every typed-event handler in registration order. Events are not
     * inspected or routed by type, and they never reach the per-type listeners, the buffer writer
     * or the state tracker.
     */
    @Override
    public void dispatchEvent(TypedEvent typedEvent) {
        // With no handlers registered, the event is not passed anywhere and the call does nothing.
        for (TypedEventHandler handler : this.typedEventHandlers)
            handler.dispatchEvent(typedEvent);
    }

    /**
     * Type-55 listeners receive only the wrapped message; the raw definition goes to the general
     * handlers instead.
     */
    public void addType55Handler(Type55Listener listener) {
        this.type55Handlers.add(listener);
    }

    /**
     * Listeners added here run before each type-34 message is written to the buffer writer.
     */
    public void addType34Handler(Type34Listener listener) {
        this.type34Handlers.add(listener);
    }

    /**
     * Type-20 listeners run before the state tracker is updated with the same message.
     */
    public void addType20Handler(Type20Listener listener) {
        this.type20Handlers.add(listener);
    }

    /**
     * Appends to the type-3 list; a listener registered twice is called once for each
     * registration.
     */
    public void addType3Handler(Type3Listener listener) {
        this.type3Handlers.add(listener);
    }
}
