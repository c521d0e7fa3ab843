/*
 * Decodes a motor status payload into scaled public fields and logs each value as it is read.
 * Torque, power, current and voltage are scaled by 0.1, and speed and distance by 1/1000.
 * Direction, brake and lock come from bits of a two-byte flag field at offsets 12–13.
 */
package cc.ralnenex.irble.component;

import android.util.Log;

import cc.ralnenex.bytes.ByteUtils;

public class MotorComponent {

    public static int payloadLength = 15;

    //扭矩
    public Float torque;

    //转速
    public Integer steppingFrequency;

    //车速
    public Float speed;

    // 电机功率
    public Integer power;

    //电机里程
    public Float distance;

    //正转方向
    public boolean forward;

    //反转方向
    public boolean reverse;

    //制动
    public boolean brake;

    //锁车
    public boolean locked;

    //电流
    public Float electricCurrent;

    //电压
    public Float voltage;

    //挡位
    public Integer gear;

    //电机转数
    public Integer numberOfTurn;

    public Integer rotatingSpeed;


    //温度
    public Integer temperature;
      //状态
    public Integer status;

    //错误
    public Integer error;

    //灯光
    public Integer light;



    public MotorComponent(byte[] data) {

        // Raw 250 gives a torque of 25.0.
        torque = ByteUtils.readUint16(data, 0) * 0.1f;
        Log.i("MotorComponent", "torque = "+torque);
        //转速
        steppingFrequency = ByteUtils.readUint16(data, 2);
        Log.i("MotorComponent", "steppingFrequency = "+steppingFrequency);
        //车速
        speed = (float) ByteUtils.readUint16(data, 4) / 1000;
        Log.i("MotorComponent", "speed = "+speed);
        //电机功率
        power = (int) (ByteUtils.readUint16(data, 6) * 0.1f);
        Log.i("MotorComponent", "power = "+power);
        //电机里程
        distance = ByteUtils.readInt32(data, 8) / 1000.0f;
        Log.i("MotorComponent", "distance = "+distance);

        // Bits 0, 1, 2 and 5 of these two bytes are used; which bit counts as 0 is decided by
        // ByteUtils.isBitSet.
        byte[] motorFlags = ByteUtils.copyOfRange(data, 12, 14);
        forward = ByteUtils.isBitSet(motorFlags, 0);
        reverse = ByteUtils.isBitSet(motorFlags, 1);
        brake = ByteUtils.isBitSet(motorFlags, 2);
        locked = ByteUtils.isBitSet(motorFlags, 5);

        // Signed read, so current can be negative: raw -15 gives -1.5.
        electricCurrent = ByteUtils.readInt16(data, 14) * 0.1f;
        String eleHexString = ByteUtils.toHexString(data, 14, 16);
        Log.i("MotorComponent", "eleHexString = "+eleHexString);
        Log.i("MotorComponent", "electricCurrent = "+electricCurrent);


        voltage = (float) ByteUtils.readUint16(data, 16) * 0.1f;
        Log.i("MotorComponent", "voltage = "+ voltage);
        // Reading offset 18 means data must hold at least 19 bytes.
        gear = ByteUtils.unsignedByteAt(data, 18);
        Log.i("MotorComponent", "gear = "+ gear);

        Log.i("MotorComponent", "gear: " + gear +
                "  electricCurrent = "+ electricCurrent
                +"  voltage = "+voltage +"  rotatingSpeed = " + rotatingSpeed
                +" temperature = "+temperature +" status =  "+status+" error = "+ error+" light = "+light
                +" steppingFrequency = "+steppingFrequency+" speed = " + speed+ " torque = "+torque+" numberOfTurn = " + numberOfTurn);

    }
}
